/*
 * Pairs a timer caption with a TournamentMatchupType.TimerState value.
 */
package com.vellazo.matchup

data class UiTournamentTimer(
    val caption: String,
    val state: TournamentMatchupType.TimerState,
)
