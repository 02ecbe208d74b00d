/*
 * Immutable record of one reward tier: its position, its value, and its net, fee and total
 * amounts.
 */
package com.vellazo.matchup

data class RecommendedPoolTournamentRewardStructureLight(
    val position: Int,
    val value: Double,
    val tierNetAmount: Double,
    val tierFeeAmount: Double,
    val tierTotalAmount: Double
)
