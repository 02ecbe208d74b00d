package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

/**
 * How-to-win content for a game. Only `id` is required; the other fields are optional.
 */
@Serializable
internal data class ForgeHowToWinDto(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val instructions: String? = null,
)
