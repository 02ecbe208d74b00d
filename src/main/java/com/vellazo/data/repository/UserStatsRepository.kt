/*
 * Declares suspend getters for the user's statistics, each selected by a UserStatTimePeriod.
 */
package com.vellazo.data.repository

import com.vellazo.stats.GameStats
import com.vellazo.stats.HeadToHeadStats
import com.vellazo.stats.OpponentStats
import com.vellazo.stats.PlayerStats
import com.vellazo.stats.UserStatTimePeriod
import com.vellazo.stats.UserStats

interface UserStatsRepository {
    /**
     * The summary and list getters may return null, while getHeadToHeadStats always returns a
     * value and also needs a friendId.
     */
    suspend fun getUserStats(
        timePeriods: UserStatTimePeriod
    ): UserStats?

    suspend fun getUserGameStats(
        timePeriods: UserStatTimePeriod
    ): List<GameStats>?

    suspend fun getUserPlayerStats(
        timePeriods: UserStatTimePeriod
    ): List<PlayerStats>?

    suspend fun getUserOpponentStats(
        timePeriods: UserStatTimePeriod
    ): List<OpponentStats>?

    suspend fun getHeadToHeadStats(
        timePeriods: UserStatTimePeriod,
        friendId: String
    ): HeadToHeadStats
}
