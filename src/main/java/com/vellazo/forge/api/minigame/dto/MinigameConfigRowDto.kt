package com.vellazo.forge.api.minigame.dto

import kotlinx.serialization.Serializable

/**
 * One minigame config row. `id` and `mode` are required; the other fields may be absent.
 */
@Serializable
data class MinigameConfigRowDto(
    val id: String,
    val gameId: String? = null,
    val mode: String,
    val wagerAmount: Double? = null,
    val groupSize: Int? = null,
)
