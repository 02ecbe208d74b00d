package com.vellazo.minigame_matchup_details.state

/** Human-readable achievement line + current progress for the card. */
data class MatchupAchievementRow(
    val text: String,
    val progress: Float,
)
