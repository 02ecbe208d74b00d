/*
 * Maps one per-sport stats row to GameStats, turning null text fields into empty strings and null
 * counts into 0.
 */
package com.vellazo.data.mappers

import com.vellazo.UserGamesStatsQuery
import com.vellazo.stats.GameStats

fun UserGamesStatsQuery.User_games_stats_v4.toDomain(): GameStats =
    GameStats(
        sport = sport ?: "",
        iconUrl = iconUrl ?: "",
        newIconUrl = newIconUrl ?: "",
        losses = userLosses ?: 0,
        ties = userTies ?: 0,
        wins = userWins ?: 0,
    )
