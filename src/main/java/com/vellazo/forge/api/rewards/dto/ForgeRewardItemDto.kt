package com.vellazo.forge.api.rewards.dto

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * One reward item.
 *
 * @property type  The reward type.
 * @property descriptor  Optional descriptive text for the reward.
 * @property bannerIconUrl  Optional banner icon URL.
 * @property disclaimer  Optional disclaimer text.
 */
@Serializable
data class ForgeRewardItemDto(
    val id: String,
    val type: String,
    val title: String,
    val descriptor: String? = null,
    val iconUrl: String? = null,
    val bannerIconUrl: String? = null,
    val disclaimer: String? = null,
    /**
     * Type-specific payload, kept as raw JSON.
     */
    val config: JsonElement? = null,
)
