package com.vellazo.matchup

/**
 * Featured recreational game details
 */
data class FeaturedRecreationalGameDetails(
    val id: String,
    val name: String,
    val description: String?,
    val iconUrl: String?,
    val imageUrl: String?,
    val imageBgUrl: String?,  // Card background image (used for featured cards)
    val moreInfoHowToWin: GamesMoreInfoData? = null,
    val minigameEnabled: Boolean = false
)
