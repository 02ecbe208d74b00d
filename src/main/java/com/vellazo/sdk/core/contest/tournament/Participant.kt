/*
 * Immutable participant record: place, placeOverride and rewardValue may be null, and score and
 * avatarUrl default to null.
 */
package com.vellazo.sdk.core.contest.tournament

data class Participant(
    val id: String,
    val username: String,
    val place: Int?,
    val placeOverride: Int?,
    val rewardValue: Double?,
    val score: String? = null,
    val avatarUrl: String? = null
)
