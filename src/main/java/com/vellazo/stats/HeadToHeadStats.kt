package com.vellazo.stats

/**
 * Data class for a user's head to head record.
 */
data class HeadToHeadStats(
    val earnings: Double,
    val friendId: Any?,
    val userId: Any?,
    val userLosses: Int,
    val userTies: Int,
    val userWins: Int,
    val winPercentage: Double,
    val lastFiveSports: List<LastFiveSport>?,
)
