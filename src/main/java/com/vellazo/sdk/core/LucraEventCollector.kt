/*
 * Converts each collected event and passes it to the client's listener; with no listener set,
 * events are dropped.
 */
package com.vellazo.sdk.core

import com.vellazo.events.Event
import com.vellazo.sdk.core.events.toLucraEvent

import kotlinx.coroutines.flow.FlowCollector

internal class LucraEventCollector(
    private val client: LucraClient,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        client.lucraEventListener?.onEvent(value.toLucraEvent())
    }
}
