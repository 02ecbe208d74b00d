package com.vellazo.matchup

/**
 * Represents a group of featured games.
 */
data class FeaturedGameGroup(
    val id: String,
    val title: String?,
    val type: FeatureType,
    val description: String,
    val sortOrder: Int,
    val featuredGames: List<FeaturedGame> // All games in this group
)
