package com.vellazo.profile.matchups

/**
 * UI model for the profile matchups: the type sections and the overall totals.
 */
data class ProfileMatchups(
    val types: List<ProfileMatchupTypeSection>,
    val totalMatchesPlayed: Int = 0,
    val totalMatchesWon: Int = 0,
    val totalMoneyWon: Double = 0.0,
)
