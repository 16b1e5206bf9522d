/*
 * Generic collector whose emit discards each value without suspending.
 */
package flow

class FlowCollectorStubN0<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {}
}
