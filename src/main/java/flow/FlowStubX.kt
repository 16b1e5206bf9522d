/*
 * Flow whose collect returns at once, delivering no values.
 */
package flow

class FlowStubX : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
