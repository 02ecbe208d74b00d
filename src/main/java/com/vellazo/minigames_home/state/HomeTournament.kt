package com.vellazo.minigames_home.state

/**
 * Unified visual representation of a tournament on the home screen.
 */
data class HomeTournament(
    val id: String,
    val title: String,
    val iconUrl: String?,
    val imageUrl: String? = null,
    val rewardType: String? = null,
    
    // Financials
    val buyInAmount: Double,
    
    // Status
    val participantsCount: Int = 0,
    
    // Presence
    val isUserPresent: Boolean = false,
    val userPosition: Int? = null,
    val userScore: Double? = null,
    
    // Criteria
    val isPrivate: Boolean = false
)
