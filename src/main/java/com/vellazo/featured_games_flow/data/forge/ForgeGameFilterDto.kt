package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

/**
 * A single game filter, identified by its game id and display name.
 */
@Serializable
internal data class ForgeGameFilterDto(
    val gameId: String,
    val name: String,
)
