/*
 * Immutable user record with a required id and an optional username and avatar URL.
 */
package com.vellazo.matchup

data class RecommendedPoolTournamentUserLight(
    val id: String,
    val username: String?,
    val avatarUrl: String?,
)
