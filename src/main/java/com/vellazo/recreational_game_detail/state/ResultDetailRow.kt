package com.vellazo.recreational_game_detail.state

/** A titled result row with its participants' scores. */
data class ResultDetailRow(
    val title: String,
    val participants: List<ResultDetailParticipant>,
)
