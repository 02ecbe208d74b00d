/*
 * Serializable minigame config record; wagerAmount and groupSize become null when absent, other
 * fields are required.
 */
package com.vellazo.forge.api.minigame.dto

import kotlinx.serialization.Serializable

@Serializable
data class MinigameCatalogConfigDto(
    val id: String,
    val gameId: String,
    val mode: String,
    val wagerAmount: Double? = null,
    val groupSize: Int? = null,
    val createdAt: String,
    val updatedAt: String
)
