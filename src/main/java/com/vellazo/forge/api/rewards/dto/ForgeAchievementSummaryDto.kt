/*
 * Serializable achievement summary whose description and icon URL decode as null when left out.
 */
package com.vellazo.forge.api.rewards.dto

import kotlinx.serialization.Serializable

@Serializable
data class ForgeAchievementSummaryDto(
    val id: String,
    val title: String,
    val description: String? = null,
    val iconUrl: String? = null
)
