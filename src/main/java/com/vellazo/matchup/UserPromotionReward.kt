/*
 * Ties a catalog reward to a named user promotion by ID.
 */
package com.vellazo.matchup

data class UserPromotionReward(
    val userPromotionId: String,
    val promotionName: String,
    val reward: UiTournamentCatalogReward,
)
