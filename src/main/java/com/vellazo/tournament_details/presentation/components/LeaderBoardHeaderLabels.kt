/*
 * Holds the column titles for the four leaderboard columns.
 */
package com.vellazo.tournament_details.presentation.components

data class LeaderBoardHeaderLabels(
    val rank: String,
    val player: String,
    val score: String,
    val payout: String
)
