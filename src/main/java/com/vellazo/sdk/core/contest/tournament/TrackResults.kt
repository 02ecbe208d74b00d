/*
 * Holds a game's result-tracking text, and toTournament fills its id with a random UUID.
 */
package com.vellazo.sdk.core.contest.tournament

data class TrackResults(
    val id: String,
    val name: String,
    val description: String?
)
