package com.vellazo.stats

/** The current user's record against one professional player they picked. */
data class PlayerStats(
    val playerName: String,
    val headshotUrl: String,
    val userPlayerId: String,
    val userLosses: Int,
    val userTies: Int,
    val userWins: Int,
)
