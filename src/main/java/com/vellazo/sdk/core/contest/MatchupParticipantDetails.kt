/*
 * Describes one group member by user id and username, with an optional avatar URL and payout.
 */
package com.vellazo.sdk.core.contest

data class MatchupParticipantDetails(
    val userId: String,
    val username: String,
    val avatarUrl: String?,
    val individualPayout: Double?,
)
