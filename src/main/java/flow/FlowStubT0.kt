/*
 * Flow that ignores its collector and finishes immediately.
 */
package flow

class FlowStubT0 : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
