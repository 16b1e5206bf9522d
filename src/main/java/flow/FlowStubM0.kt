/*
 * Empty flow: collect ends immediately without calling the collector.
 */
package flow

class FlowStubM0 : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
