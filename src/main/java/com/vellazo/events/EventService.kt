/*
 * Contract for publishing events and for collecting them as one shared hot stream.
 */
package com.vellazo.events

import kotlinx.coroutines.flow.SharedFlow

interface EventService {
    fun emitEvent(event: Event)
    val eventFlow: SharedFlow<Event>
}
