package events

import eventbus.Event

/** The outcome of the drama SDK's start. */
class LoadEvent(val success: Boolean) : Event()
