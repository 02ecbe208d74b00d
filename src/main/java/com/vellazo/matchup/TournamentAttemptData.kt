/*
 * Derives display flags and replay-count text for a user's tournament attempts from the wrapped
 * attempt details.
 */
package com.vellazo.matchup

data class TournamentAttemptData(
    val canJoinTournament: Boolean,
    val isReplayable: Boolean,
    val isUserPresent: Boolean,
    val presentToUser: Boolean,
    val attemptDetails: AttemptDetails,
) {

    private val attemptsRemaining = attemptDetails.attemptsRemaining
    val rankVariation = attemptDetails.rankVariation
    /**
     * True only for replayable tournaments whose first attempt score exists and is not blank.
     */
    val shouldShowAttemptsSection: Boolean get() = isReplayable && !attemptDetails.attemptScores.firstOrNull()?.score.isNullOrBlank()
    val hasReplaysRemaining get() = attemptDetails.attemptsRemaining > 0
    /**
     * For example, 1 gives "1 replay remaining" and 0 gives "0 replays remaining".
     */
    val attemptsRemainingText get() = "$attemptsRemaining replay${if(attemptsRemaining == 1) "" else "s"} remaining"
}
