package eventbus

/** Base type of the events posted on [EventBus]. */
open class Event
