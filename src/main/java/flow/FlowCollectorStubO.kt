/*
 * Untyped collector; emit drops every value and returns immediately.
 */
package flow

class FlowCollectorStubO : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
