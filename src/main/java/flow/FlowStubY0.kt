/*
 * Flow that never emits; collect returns as soon as called.
 */
package flow

class FlowStubY0 : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
