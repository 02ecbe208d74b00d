/*
 * Holds one leaderboard entry: display strings plus an optional numeric rank.
 */
package com.vellazo.tournament_details.presentation.components

data class LeaderBoardRow(
    val userId: String,
    val rank: Int?,
    val name: String,
    val score: String,
    val payout: String,
)
