/*
 * Flow that completes at once and never emits a value.
 */
package flow

class FlowStubO0 : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
