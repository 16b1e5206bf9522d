/*
 * Both helpers hand out the shared EmptyArrayFunction, always yielding null.
 */
package flow

internal fun emptyFunction(): () -> Any? = emptyArrayFunction<Any?>()

internal fun <T> emptyArrayFunction(): () -> Array<T>? = EmptyArrayFunction
