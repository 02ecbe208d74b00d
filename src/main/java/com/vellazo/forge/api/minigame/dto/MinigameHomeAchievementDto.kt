/*
 * Serializable record describing one achievement with its title, optional text and icon, progress
 * values and earned flag.
 */
package com.vellazo.forge.api.minigame.dto

import kotlinx.serialization.Serializable

/**
 * Only id and title are required when decoding; omitted fields take their defaults of null, zero
 * or false.
 */
@Serializable
data class MinigameHomeAchievementDto(
    val id: String,
    val title: String,
    val description: String? = null,
    val iconUrl: String? = null,
    val currentValue: Double = 0.0,
    val targetValue: Double = 0.0,
    val currentProgress: Int = 0,
    val isEarned: Boolean = false,
)
