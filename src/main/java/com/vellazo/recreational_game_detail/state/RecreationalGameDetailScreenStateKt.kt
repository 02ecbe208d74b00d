@file:JvmName("RecreationalGameDetailScreenStateKt")

package com.vellazo.recreational_game_detail.state

/**
 * Checks if the user team or the first opponent team has a non-blank finish time on its group score.
 */
internal fun GameFormat.TeamVTeam.hasCompletedTeamScores(): Boolean {
    // Only the first opponent team is considered.
    return sequenceOf(userTeam)
        .plus(opponentTeams.take(1))
        .any { !it.groupScore?.userFinishedAt.isNullOrBlank() }
}
