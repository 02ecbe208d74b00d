package com.vellazo.minigame

/**
 * A minigame catalog entry with its available configurations.
 */
data class MiniGameCatalogItem(
    val gameId: String,
    val name: String,
    /** `null` for games that don't have a description. */
    val description: String?,
    /** `null` for games that don't have a thumbnail. */
    val imageUrl: String?,
    /** `null` for games that don't have a promo video. */
    val videoUrl: String?,
    val createdAt: String,
    val updatedAt: String,
    val config: List<MiniGameCatalogConfig>
)
