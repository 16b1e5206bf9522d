/*
 * Flow that completes immediately without emitting to the collector.
 */
package flow

class FlowStubW0 : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
