/*
 * Serializable page of tournament items; absent fields decode to an empty list and null
 * pagination.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

@Serializable
data class ForgeTournamentsEnvelopeDto(
    val items: List<ForgeTournamentDto> = emptyList(),
    val pagination: ForgePaginationDto? = null,
)
