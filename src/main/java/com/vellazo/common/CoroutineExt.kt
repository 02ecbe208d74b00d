/*
 * Helpers for collecting a flow with its action run on another dispatcher, and for building a
 * shared flow that by default replays nothing and drops the oldest buffered value.
 */
package com.vellazo.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

suspend inline fun <T> Flow<T>.collectOn(
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
    crossinline action: suspend (T) -> Unit,
) {
    // Collection waits for each action to finish on the dispatcher before taking the next value,
    // so the actions never overlap.
    collect { value ->
        withContext(dispatcher) {
            action(value)
        }
    }
}

/**
 * Make emitted [Flow] emits when a subscriber collects them but doesn't
 * replay for new collectors.
 */
fun <T> StateEmitterFlow(
    replay: Int = 0,
    extraBufferCapacity: Int = 1,
    onBufferOverflow: BufferOverflow = BufferOverflow.DROP_OLDEST,
): MutableSharedFlow<T> = MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)
