/*
 * Lists the game filters and tag groups available on the home page; each list is empty when
 * absent.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

@Serializable
internal data class ForgeAvailableFiltersDto(
    val games: List<ForgeGameFilterDto> = emptyList(),
    val tagGroups: List<ForgeTagGroupDto> = emptyList(),
)
