/*
 * Maps one opponent stats row to OpponentStats, replacing a null avatar or username with an empty
 * string and null counts with 0.
 */
package com.vellazo.data.mappers

import com.vellazo.UserOpponentStatsQuery
import com.vellazo.stats.OpponentStats

fun UserOpponentStatsQuery.User_opponent_stats_v4.toDomain(): OpponentStats =
    OpponentStats(
        avatarUrl = avatarUrl ?: "",
        username = username ?: "",
        userLosses = userLosses ?: 0,
        userTies = userTies ?: 0,
        userWins = userWins ?: 0,
    )
