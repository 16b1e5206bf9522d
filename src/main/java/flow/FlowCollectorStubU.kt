/*
 * Generic collector that swallows each emitted value without effect.
 */
package flow

class FlowCollectorStubU<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {}
}
