package com.vellazo.sdk.core.contest.tournament

/**
 * Represents a reward structure for the tournament.
 *
 * @property position The position of the reward structure.
 * @property value The value of the reward structure.
 * @property tierNetAmount The net amount of the reward structure.
 * @property tierFeeAmount The fee amount of the reward structure.
 * @property tierTotalAmount The total amount of the reward structure.
 */
data class RewardStructure(
    val position: Int,
    val value: Double,
    val tierNetAmount: Double,
    val tierFeeAmount: Double,
    val tierTotalAmount: Double,
)
