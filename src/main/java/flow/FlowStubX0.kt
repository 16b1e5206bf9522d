/*
 * Empty flow: collect does no work and emits nothing.
 */
package flow

class FlowStubX0 : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
