/*
 * Records one tournament reward: matchup, finishing place, nullable timestamps and optional
 * catalog reward.
 */
package com.vellazo.matchup

data class UserReward(
    val rewardId: String,
    val matchupId: String,
    val place: Int,
    val matchupTitle: String,
    val claimedAt: String?,
    val viewedAt: String?,
    val reward: UiTournamentCatalogReward? = null,
)
