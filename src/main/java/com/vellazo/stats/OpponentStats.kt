package com.vellazo.stats

/** The current user's record against one opponent. */
data class OpponentStats(
    val avatarUrl: String,
    val username: String,
    val userLosses: Int,
    val userTies: Int,
    val userWins: Int,
)
