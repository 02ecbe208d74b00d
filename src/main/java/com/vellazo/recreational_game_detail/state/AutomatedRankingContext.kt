/*
 * Bundles the ranking rows, those rows keyed by a string group id, the free-for-all leaderboard
 * entries and the team scores per group; every field defaults to empty, so a context can be built
 * with no arguments.
 */
package com.vellazo.recreational_game_detail.state

import com.vellazo.matchup.RecreationalMatchupUserRanking

data class AutomatedRankingContext(
    val rows: List<RecreationalMatchupUserRanking> = emptyList(),
    val rowsByGroupId: Map<String, List<RecreationalMatchupUserRanking>> = emptyMap(),
    val ffaLeaderboardEntries: List<AutomatedFfaLeaderboardEntry> = emptyList(),
    val teamScoresByGroupId: Map<String, AutomatedTeamScoreEntry> = emptyMap()
)
