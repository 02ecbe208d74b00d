package com.vellazo.matchup

/**
 * Represents a featured game item with resolved RecreationalGameDetails.
 */
data class FeaturedGame(
    val groupId: String,
    val gameId: String,
    val playersDescription: String?, // Optional text describing players
    val sortOrder: Int,
    val game: RecreationalGameDetails // Resolved game details
)
