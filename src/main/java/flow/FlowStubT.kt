/*
 * Empty flow: collecting it completes at once with no values.
 */
package flow

class FlowStubT : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
