/*
 * Describes one payout entry: all fields are nullable, and the last five default to null so
 * callers may leave them out.
 */
package com.vellazo.matchup

data class UiTournamentPayoutReward(
    val place: Int?,
    val placeLabel: String?,
    val rewardLabel: String?,
    val amountLabel: String?,
    val imageUrl: String? = null,
    val value: Double? = null,
    val endPlace: Int? = null,
    val positionLabel: String? = null,
    val catalogReward: UiTournamentCatalogReward? = null,
)
