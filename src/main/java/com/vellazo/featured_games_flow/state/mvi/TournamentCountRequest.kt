package com.vellazo.featured_games_flow.state.mvi

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Utility operator to convert a stream of count requests into a stream of filter count states.
 *
 * - Every new request emits [FilterCountState.Loading] immediately.
 * - Older requests are cancelled by [transformLatest] when a newer request arrives.
 */
fun Flow<CountRequest>.asFilterCountStates(
    debounceMillis: Long,
    fetchCount: suspend (CountRequest) -> Int?,
): Flow<FilterCountState> {
    return transformLatest { request ->
        emitAll(
            flow {
                emit(FilterCountState.Loading)
                // Cancelled if a newer request arrives during this wait, so only the last request
                // of a burst reaches fetchCount.
                delay(debounceMillis)
                val count = fetchCount(request)
                // A null count is reported as Error rather than zero.
                emit(if (count == null) FilterCountState.Error else FilterCountState.Available(count))
            },
        )
    }
}
