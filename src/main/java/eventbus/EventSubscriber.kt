/*
 * Receives every Event that EventBus delivers, on the main thread, once registered.
 */
package eventbus

interface EventSubscriber {
    fun onEvent(event: Event?)
}
