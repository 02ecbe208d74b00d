/*
 * Broadcasts each event to every current collector of one shared flow, with no replay for
 * collectors that subscribe later.
 */
package com.vellazo.events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventServiceImpl: EventService {
    private val mutableEventFlow = MutableSharedFlow<Event>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    override val eventFlow: SharedFlow<Event>
        get() = mutableEventFlow.asSharedFlow()

    override fun emitEvent(event: Event) {
        // With DROP_OLDEST, tryEmit never suspends or fails; a lagging collector loses the oldest
        // buffered event instead.
        mutableEventFlow.tryEmit(event)
    }
}

fun createEventService(): EventService {
    return EventServiceImpl()
}
