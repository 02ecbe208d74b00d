/*
 * Holds one participant's score record, where score, metadata and later timestamps may be absent.
 */
package com.vellazo.matchup

data class ParticipantScoreDetails(
    val createdAt: String,
    val groupUserId: String,
    val score: Double?,
    val scoreMetadata: Any?,
    val updatedAt: String?,
    val userFinishedAt: String?
)
