/*
 * Reward earned at a tournament place; the reward itself may be absent.
 */
package com.vellazo.matchup

data class UiTournamentEarnedReward(
    val id: String,
    val place: Int,
    val reward: UiTournamentCatalogReward? = null
)
