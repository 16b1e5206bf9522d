/*
 * An eventbus event that carries an integer challenge type to its subscribers.
 */
package event

import eventbus.Event

class ChallengeEvent(val challengeType: Int) : Event()
