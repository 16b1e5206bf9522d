package events

import eventbus.Event

/** The outcome of the drama SDK's start; loaded is the name one reader uses for success. */
class LoadEvent(val success: Boolean) : Event() {
    val loaded: Boolean get() = success
}
