/*
 * Holds one payout entry's place, reward label and reward value as text.
 */
package com.vellazo.tournament_details.presentation.screens

data class PayoutRewardDetails(
    val placeLabel: String,
    val rewardLabel: String,
    val rewardValue: String,
)
