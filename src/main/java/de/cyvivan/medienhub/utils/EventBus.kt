/*
 * Broadcasts Events to the current collectors of events. Nothing is replayed, so an event emitted
 * while no collector is active is lost.
 */
package de.cyvivan.medienhub.utils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object EventBus {
    private val _events = MutableSharedFlow<Event>(extraBufferCapacity = Int.MAX_VALUE)
    val events = _events.asSharedFlow()
    fun produceEvent(event: Event) {
        _events.tryEmit(event)
    }

    abstract class Event
}
