package com.vellazo.stats

/**
 * Data class holding user's overall stats.
 */
data class UserStats(val wins: Int,
                     val ties: Int,
                     val losses: Int,
                     val topOpponents: List<UserStatsOpponent>,
                     val topPlayers: List<UserStatsPlayer>,
                     val topSportsAndGames: List<UserStatsGame>,
                     val recentContests: List<UserStatsContest>)
