package com.vellazo.tournament_details.state.delegates

/**
 * In milliseconds: 10_000L is ten seconds.
 */
internal const val JOIN_TOURNAMENT_TIMEOUT_MS = 10_000L
