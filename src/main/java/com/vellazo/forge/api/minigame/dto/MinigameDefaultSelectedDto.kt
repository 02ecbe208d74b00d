package com.vellazo.forge.api.minigame.dto

import kotlinx.serialization.Serializable

/**
 * The default-selected minigame config. Only `mode` is required.
 */
@Serializable
data class MinigameDefaultSelectedDto(
    val mode: String,
    val wager: Double? = null,
    val groupSize: Int? = null,
)
