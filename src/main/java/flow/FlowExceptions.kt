/*
 * Throws the stored exception when the collector is a DownstreamExceptionElement; otherwise
 * nothing happens.
 */
package flow

internal fun FlowCollector<*>.checkDownstreamException() {
    if (this is DownstreamExceptionElement) throw exception
}
