/*
 * Immutable row: userId and username are non-null, and the other fields have no defaults but
 * accept null.
 */
package com.vellazo.matchup

data class RecommendedPoolTournamentLeaderboardRowLight(
    val participantGroupId: String?,
    val userId: String,
    val username: String,
    val place: Int?,
    val placeOverride: Int?,
    val score: String?,
    val avatarUrl: String?,
)
