/*
 * Collector whose emit ignores every value and returns at once.
 */
package flow

class DefaultFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
