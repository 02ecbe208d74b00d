package com.vellazo.recreational_game_detail.state

/** A participant's name and score within a result detail row. */
data class ResultDetailParticipant(
    val name: String,
    val score: Double?,
)
