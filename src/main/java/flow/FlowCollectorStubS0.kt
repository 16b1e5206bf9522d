/*
 * Generic collector whose emit discards values and never fails.
 */
package flow

class FlowCollectorStubS0<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {}
}
