/*
 * Describes one featured entry decoded by kotlinx.serialization, optionally carrying a game,
 * tournament or reminder cards with their ids.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

/**
 * Only type has no default, so decoding fails without it; other absent fields take their defaults,
 * such as itemOrder 0.
 */
@Serializable
internal data class FeaturedItemDto(
    val type: String,
    val itemOrder: Int = 0,
    val canJoinTournament: Boolean? = null,
    val isUserPresent: Boolean = false,
    val tenantId: String? = null,
    val gameId: String? = null,
    val tournamentId: String? = null,
    val game: ForgeRecreationalGameDto? = null,
    val tournament: ForgeTournamentDto? = null,
    val reminderCards: List<ForgeReminderCardDto> = emptyList(),
)
