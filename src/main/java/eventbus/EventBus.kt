package eventbus

import android.os.Looper
import app.util.MainHandler

/**
 * In-process broadcast of [Event]s to the registered subscribers, delivered on the main thread.
 * Registering the same subscriber again has no effect.
 */
object EventBus {

    private val subscribers = LinkedHashSet<Any>()

    fun getInstance(): EventBus = this

    fun register(subscriber: EventSubscriber) {
        subscribers.add(subscriber)
    }

    fun register(listener: (Event) -> Unit) {
        subscribers.add(listener)
    }

    fun unregister(subscriber: EventSubscriber) {
        subscribers.remove(subscriber)
    }

    fun unregister(listener: (Event) -> Unit) {
        subscribers.remove(listener)
    }

    fun post(event: Event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event)
        } else {
            MainHandler.getHandler().post { deliver(event) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun deliver(event: Event) {
        // A copy, so that a subscriber may unregister while the event is delivered.
        for (subscriber in subscribers.toList()) {
            if (subscriber is EventSubscriber) {
                subscriber.onEvent(event)
            } else {
                (subscriber as (Event) -> Unit)(event)
            }
        }
    }
}
