/*
 * One how-to-play instruction, pairing a step number with its text.
 */
package com.vellazo.matchup

data class UiTournamentHowToPlayStep(
    val step: Int,
    val text: String
)
