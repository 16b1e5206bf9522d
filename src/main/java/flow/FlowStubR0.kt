/*
 * Flow that emits nothing; collect finishes without touching the collector.
 */
package flow

class FlowStubR0 : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
