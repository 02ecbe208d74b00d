/*
 * Describes a tournament venue: a required id, optional names, city and state, and a
 * private-tournaments flag.
 */
package com.vellazo.matchup

data class TournamentLocation(
    val id: String,
    val name: String?,
    val displayName: String?,
    val city: String?,
    val state: String?,
    val hasPrivateTournaments: Boolean
)
