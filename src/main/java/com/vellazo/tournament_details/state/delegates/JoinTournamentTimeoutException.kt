/*
 * Runtime exception whose message carries the timeout in milliseconds and the tournament id.
 */
package com.vellazo.tournament_details.state.delegates

internal class JoinTournamentTimeoutException(
    tournamentId: String,
    timeoutMs: Long,
) : RuntimeException(
    "Tournament join timed out after ${timeoutMs}ms (tournamentId=$tournamentId)",
)
