/*
 * Holds one leaderboard row of a recommended tournament; every field except userId and username
 * may be null.
 */
package com.vellazo.sdk.core.contest.tournament

data class RecommendedTournamentLeaderboardRowLight(
    val participantGroupId: String?,
    val userId: String,
    val username: String,
    val place: Int?,
    val placeOverride: Int?,
    val score: String?,
    val avatarUrl: String?,
)
