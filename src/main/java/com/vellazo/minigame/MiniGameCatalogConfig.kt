package com.vellazo.minigame

/**
 * Mode + wager/group configuration for a minigame.
 */
data class MiniGameCatalogConfig(
    val id: String,
    val gameId: String,
    /** Raw mode string, e.g. "practice" or "1v1". */
    val mode: String,
    val wagerAmount: Double?,
    val groupSize: Int?,
    val createdAt: String,
    val updatedAt: String
)
