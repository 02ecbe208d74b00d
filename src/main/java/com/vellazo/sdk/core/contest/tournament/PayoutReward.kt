/*
 * Every field may be null: the place and endPlace bounds, the text labels, a numeric value and a
 * nested CatalogReward.
 */
package com.vellazo.sdk.core.contest.tournament

data class PayoutReward(
    val place: Int?,
    val endPlace: Int?,
    val placeLabel: String?,
    val positionLabel: String?,
    val rewardLabel: String?,
    val amountLabel: String?,
    val value: Double?,
    val catalogReward: CatalogReward?
)
