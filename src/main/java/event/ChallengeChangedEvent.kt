package event

import eventbus.Event

/** Posted after the cached user or challenge in UserManager changed. */
class ChallengeChangedEvent : Event()
