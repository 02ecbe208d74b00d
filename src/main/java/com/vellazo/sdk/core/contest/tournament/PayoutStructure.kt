/*
 * Holds a payout's display texts, optional label and jackpot strings, three flags and its reward
 * list.
 */
package com.vellazo.sdk.core.contest.tournament

/**
 * Equality and hashing cover all eleven fields, including the rewards list.
 */
data class PayoutStructure(
    val title: String,
    val description: String,
    val labelTitle: String?,
    val labelDescription: String?,
    val noPayout: Boolean,
    val isPercentagePayout: Boolean,
    val showAmount: Boolean,
    val jackpotAmount: String?,
    val jackpotDescriptor: String?,
    val rewards: List<PayoutReward>,
)
