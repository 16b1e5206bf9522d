/*
 * Empty flow; collect does nothing and returns at once.
 */
package flow

class FlowStubR : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
