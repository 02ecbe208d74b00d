/*
 * Identifies a user by required id, with optional username and avatar URL.
 */
package com.vellazo.sdk.core.contest.tournament

data class RecommendedTournamentUserLight(
    val id: String,
    val username: String?,
    val avatarUrl: String?,
)
