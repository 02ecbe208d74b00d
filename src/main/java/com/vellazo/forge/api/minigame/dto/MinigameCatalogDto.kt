package com.vellazo.forge.api.minigame.dto

import kotlinx.serialization.Serializable

/** A catalog entry of the public minigame list. */
@Serializable
data class MinigameCatalogDto(
    val gameId: String,
    val name: String,
    val description: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val createdAt: String,
    val updatedAt: String,
    val config: List<MinigameCatalogConfigDto> = emptyList(),
)
