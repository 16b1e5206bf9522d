/*
 * Checks the event bus under Robolectric's main looper. A subscriber registered twice still gets
 * each event once, an unregistered one gets nothing, and a lambda subscriber is accepted. Events
 * posted from the main thread and from a worker thread both reach subscribers on the main thread,
 * in the order they were posted.
 */
package eventbus

import android.os.Looper
import event.ChallengeChangedEvent
import event.ChallengeEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBusTest {

    private class Recorder : EventSubscriber {
        val events = ArrayList<Event?>()
        val threads = ArrayList<Thread>()
        override fun onEvent(event: Event?) {
            events.add(event)
            threads.add(Thread.currentThread())
        }
    }

    @Test
    fun aPostedEventReachesRegisteredSubscribersOnlyOnTheMainThread() {
        val kept = Recorder()
        val dropped = Recorder()
        val lambdaEvents = ArrayList<Event>()
        EventBus.getInstance().register(kept)
        // Registering the same recorder a second time must not double delivery: the assertion
        // below expects each event exactly once.
        EventBus.getInstance().register(kept)
        EventBus.getInstance().register(dropped)
        EventBus.getInstance().register { e: Event -> lambdaEvents.add(e) }
        EventBus.getInstance().unregister(dropped)

        val changed = ChallengeChangedEvent()
        EventBus.getInstance().post(changed)
        val fromWorker = ChallengeEvent(1)
        Thread { EventBus.getInstance().post(fromWorker) }.apply { start(); join() }
        // Runs the work queued on the main looper so that the worker thread's post is delivered
        // before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(changed, fromWorker), kept.events)
        assertTrue(kept.threads.all { it == Looper.getMainLooper().thread })
        assertTrue(dropped.events.isEmpty())
        assertEquals(listOf<Event>(changed, fromWorker), lambdaEvents)
        // The bus is a process-wide singleton, so the recorder is removed here to keep it from
        // receiving events in later tests.
        EventBus.getInstance().unregister(kept)
    }
}
