/*
 * Generic collector; every emitted value is ignored immediately.
 */
package flow

class FlowCollectorStubU0<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {}
}
