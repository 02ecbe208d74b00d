/*
 * Serializable tournament game record; every field has a default, so missing keys decode to null
 * or false.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

@Serializable
data class ForgeTournamentGameDto(
    val gameId: String? = null,
    val name: String? = null,
    val imageBgUrl: String? = null,
    val minigameEnabled: Boolean = false,
)
