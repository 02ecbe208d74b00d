/*
 * Holds a named win condition, its description and its tournament instructions.
 */
package com.vellazo.matchup

data class HowToWin(
    val id: String,
    val name: String,
    val description: String,
    val instructions: List<TournamentInstructions>
)
