/*
 * Maps one player stats row to PlayerStats, replacing a null name, headshot or id with an empty
 * string and null win, loss and tie counts with 0.
 */
package com.vellazo.data.mappers

import com.vellazo.UserPlayerStatsQuery
import com.vellazo.stats.PlayerStats

fun UserPlayerStatsQuery.User_player_stat.toDomain(): PlayerStats =
    PlayerStats(
        playerName = playerName ?: "",
        headshotUrl = headshotUrl ?: "",
        userPlayerId = userPlayerId ?: "",
        userLosses = userLosses ?: 0,
        userTies = userTies ?: 0,
        userWins = userWins ?: 0,
    )
