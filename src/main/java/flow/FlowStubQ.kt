/*
 * Flow whose collect returns immediately; collectors receive no values.
 */
package flow

class FlowStubQ : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
