/*
 * Empty flow; any collector sees completion with zero values.
 */
package flow

class FlowStubW : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
