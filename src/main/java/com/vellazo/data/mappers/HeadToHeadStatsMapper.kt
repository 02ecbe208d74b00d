/*
 * Builds HeadToHeadStats from the friend-stats query result, giving null when friend_stats_v3 is
 * absent. Otherwise each null count becomes 0, and null earnings or win percentage become 0.0.
 */
package com.vellazo.data.mappers

import com.vellazo.FriendStatsV3Query
import com.vellazo.stats.HeadToHeadStats
import com.vellazo.stats.LastFiveSport

fun FriendStatsV3Query.Data.toDomain(): HeadToHeadStats? =
    friend_stats_v3?.let { stats ->
        HeadToHeadStats(
            earnings = stats.earnings ?: 0.0,
            friendId = stats.friendId,
            userId = stats.userId,
            userLosses = stats.userLosses ?: 0,
            userTies = stats.userTies ?: 0,
            userWins = stats.userWins ?: 0,
            winPercentage = stats.winPercentage ?: 0.0,
            lastFiveSports = mapToLastFiveSport(stats.lastFiveSports),
        )
    }

/**
 * Null entries are dropped and a null list becomes empty, so [a, null, b] yields two LastFiveSport
 * items, with null text fields set to empty strings.
 */
private fun mapToLastFiveSport(lastFiveSports: List<FriendStatsV3Query.LastFiveSport?>?): List<LastFiveSport> =
    lastFiveSports?.filterNotNull()?.map { sport ->
        LastFiveSport(
            sport = sport.sport ?: "",
            userWins = sport.userWins ?: 0,
            userLosses = sport.userLosses ?: 0,
            userTies = sport.userTies ?: 0,
            earnings = sport.earnings ?: 0.0,
            type = sport.type ?: "",
            iconUrl = sport.iconUrl ?: "",
            newIconUrl = sport.newIconUrl ?: "",
        )
    } ?: emptyList()
