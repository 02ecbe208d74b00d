/*
 * Holds one titled term shown with the tournament's details.
 */
package com.vellazo.sdk.core.contest.tournament

public data class TournamentDetailsTerm(
    val title: String,
    val description: String,
)
