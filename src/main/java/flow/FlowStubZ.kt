/*
 * Flow whose collect ends immediately with no emissions.
 */
package flow

class FlowStubZ : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {}
}
