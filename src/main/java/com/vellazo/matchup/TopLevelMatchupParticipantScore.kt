/*
 * Holds one participant's standing, score, finish time and group links in a matchup; every field
 * is nullable.
 */
package com.vellazo.matchup

data class TopLevelMatchupParticipantScore(
    val userId: String?,
    val username: String?,
    val avatarUrl: String?,
    val place: Int?,
    val score: Double?,
    val finishedAt: String?,
    val groupId: String?,
    val groupUserId: String?
)
