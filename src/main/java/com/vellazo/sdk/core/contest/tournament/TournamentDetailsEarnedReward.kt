/*
 * Links a reward id and place to a catalog reward that may be null.
 */
package com.vellazo.sdk.core.contest.tournament

data class TournamentDetailsEarnedReward(
    val id: String,
    val place: Int,
    val reward: CatalogReward?,
)
