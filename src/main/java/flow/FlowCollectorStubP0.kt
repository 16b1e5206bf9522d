/*
 * Generic collector that accepts values and does nothing with them.
 */
package flow

class FlowCollectorStubP0<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {}
}
