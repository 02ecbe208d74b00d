/*
 * One numbered how-to-play instruction, holding a step number and its text.
 */
package com.vellazo.sdk.core.contest.tournament

data class TournamentDetailsHowToPlayStep(
    val step: Int,
    val text: String,
)
