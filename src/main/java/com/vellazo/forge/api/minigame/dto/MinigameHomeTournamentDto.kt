/*
 * Holds one tournament entry for kotlinx serialization, where only id and title are required.
 */
package com.vellazo.forge.api.minigame.dto

import kotlinx.serialization.Serializable

/**
 * Keys missing from decoded input take their defaults: null, or 0 for participantsCount.
 */
@Serializable
data class MinigameHomeTournamentDto(
    val id: String,
    val title: String,
    val description: String? = null,
    val imageUrl: String? = null,
    val gameId: String? = null,
    val buyIn: String? = null,
    val participantsCount: Int = 0,
)
