package com.vellazo.sdk.core.contest

/**
 * Represents a score for a single participant.
 *
 * @property place: The participant's place, if known.
 * @property score: The participant's score, if known.
 */
data class MatchupParticipantScore(
    val userId: String?,
    val username: String?,
    val avatarUrl: String?,
    val place: Int?,
    val score: Double?,
    val finishedAt: String?,
    val groupId: String?,
)
