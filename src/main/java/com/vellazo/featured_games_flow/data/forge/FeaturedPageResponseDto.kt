package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

/** Home page payload: featured groups and optional available filters. */
@Serializable
internal data class FeaturedPageResponseDto(
    val groups: List<FeaturedGroupDto> = emptyList(),
    val availableFilters: ForgeAvailableFiltersDto? = null,
)
