/*
 * Bundles the payout title and description, three boolean flags, optional label and jackpot text,
 * and the list of rewards into one value.
 */
package com.vellazo.matchup

data class UiTournamentPayoutStructure(
    val title: String,
    val description: String,
    val labelTitle: String?,
    val labelDescription: String?,
    val noPayout: Boolean,
    val showPayout: Boolean,
    val isPercentagePayout: Boolean,
    val jackpotDescriptor: String?,
    val jackpotAmount: String?,
    val rewards: List<UiTournamentPayoutReward>,
)
