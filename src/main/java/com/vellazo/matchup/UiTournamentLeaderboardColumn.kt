/*
 * Pairs a column's name with the label text shown for it.
 */
package com.vellazo.matchup

data class UiTournamentLeaderboardColumn(
    val name: String,
    val label: String,
)
