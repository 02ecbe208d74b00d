/*
 * Holds one reward tier's position, value and net, fee and total amounts.
 */
package com.vellazo.sdk.core.contest.tournament

data class RecommendedTournamentRewardStructureLight(
    val position: Int,
    val value: Double,
    val tierNetAmount: Double,
    val tierFeeAmount: Double,
    val tierTotalAmount: Double,
)
