package com.vellazo.minigames_home.state

/**
 * Represents a game that should be displayed on the home screen
 */
data class HomeGame(
    val gameId: String,
    val name: String,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val hasPractice: Boolean = false,
    val isPracticeOnly: Boolean = false,
    val hasTournament: Boolean = true
)
