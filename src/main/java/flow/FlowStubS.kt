/*
 * Flow whose collect never calls emit and returns immediately.
 */
package flow

class FlowStubS : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
