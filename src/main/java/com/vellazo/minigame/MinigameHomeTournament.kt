/*
 * Tournament record; description, image URL, game id and buy-in are nullable.
 */
package com.vellazo.minigame

data class MinigameHomeTournament(
    val id: String,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val gameId: String?,
    val buyIn: Double?,
    val participantsCount: Int
)
