/*
 * Singleton function object that returns null on every invocation.
 */
package flow

internal object EmptyArrayFunction : () -> Nothing? {
    override fun invoke(): Nothing? = null
}
