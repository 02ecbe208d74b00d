/*
 * Holds one numbered tournament instruction step and its text.
 */
package com.vellazo.matchup

data class TournamentInstructions(val step: Int, val text: String)
