/*
 * Describes one recreational game with its text, images, category ids and optional rules info.
 */
package com.vellazo.matchup

/**
 * categoryName, groupTitle and isFeatured are var, so they can be set after construction;
 * scoringUnit defaults to "Points".
 */
data class RecreationalGameDetails(
    val id: String,
    val name: String,
    val description: String?,
    val iconUrl: String?,
    val imageUrl: String?,
    val imageBgUrl: String?,
    val categoryIds: List<String>,
    var categoryName: String = "",
    var groupTitle: String? = null,
    var isFeatured: Boolean = false,
    val howToWin: String?,
    val moreInfoHowToWin: GamesMoreInfoData? = null,
    val moreInfoTrackResults: GamesMoreInfoData? = null,
    val scoringUnit: String? = "Points",
    val minigameEnabled: Boolean = false,
)
