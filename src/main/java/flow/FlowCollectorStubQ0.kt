/*
 * Generic collector; emit has an empty body, so values vanish.
 */
package flow

class FlowCollectorStubQ0<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {}
}
