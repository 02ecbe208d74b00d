/*
 * Holds the three shapes a minigame matchup's result takes: still pending, finished with results,
 * or cancelled with a message.
 */
package com.vellazo.minigame_matchup_details.state

sealed interface ResultState {
    data class Pending(
        val prizePool: String,
        val players: List<PlayerRow>,
        val playAgainLabel: String,
    ) : ResultState

    /**
     * Results list players without empty padding slots, placed players first by place.
     */
    data class Results(
        val outcome: UserOutcome,
        val headline: String,
        val prizeAmount: String,
        val subtitle: String,
        val players: List<PlayerRow>,
        val playAgainLabel: String,
    ) : ResultState

    data class Cancelled(
        val message: String,
    ) : ResultState
}
