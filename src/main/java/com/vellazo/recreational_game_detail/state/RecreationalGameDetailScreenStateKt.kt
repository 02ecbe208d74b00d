@file:JvmName("RecreationalGameDetailScreenStateKt")

package com.vellazo.recreational_game_detail.state

/**
 * Checks if the user team or any opponent team has a non-blank finish time on its group score.
 */
internal fun GameFormat.TeamVTeam.hasCompletedTeamScores(): Boolean {
    return sequenceOf(userTeam)
        .plus(opponentTeams)
        .any { !it.groupScore?.userFinishedAt.isNullOrBlank() }
}
