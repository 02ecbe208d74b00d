/*
 * A team's score, which may be null, paired with whether it has finished.
 */
package com.vellazo.recreational_game_detail.state

data class AutomatedTeamScoreEntry(
    val score: Double?,
    val isFinished: Boolean
)
