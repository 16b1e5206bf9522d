/*
 * Flow whose collect returns at once, emitting nothing to the collector.
 */
package flow

class FlowStubM : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
