/*
 * Flow whose collect has an empty body, so nothing is emitted.
 */
package flow

class FlowStubV0 : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
