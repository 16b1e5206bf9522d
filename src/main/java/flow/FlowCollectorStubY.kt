/*
 * Untyped collector whose emit has no effect on any value.
 */
package flow

class FlowCollectorStubY : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
