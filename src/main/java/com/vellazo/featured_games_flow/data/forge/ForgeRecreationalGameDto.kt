package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

/**
 * The recreational game a featured item points at. Every field has a default, so JSON missing any
 * key still decodes; a missing id or name decodes as an empty string.
 */
@Serializable
internal data class ForgeRecreationalGameDto(
    val gameId: String = "",
    val name: String = "",
    val description: String? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val imageBgUrl: String? = null,
    val howToWin: ForgeHowToWinDto? = null,
    val minigameEnabled: Boolean = false,
)
