/*
 * emitAll rethrows a recorded downstream exception first, then collects flow into this collector.
 */
package flow

public suspend fun <T> FlowCollector<T>.emitAll(flow: Flow<T>) {
    checkDownstreamException()
    flow.collect(this)
}
