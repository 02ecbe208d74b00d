/*
 * Carries one team's score as text, an optional handicap and the team name.
 */
package com.vellazo.matchup

data class RecreationalGameStatDetails(
    val score: String,
    val handicap: Int?,
    val teamName: String
)
