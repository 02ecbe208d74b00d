/*
 * Holds one sport's record and chooses which icon URL to show.
 */
package com.vellazo.stats

/**
 * Data class representing user's game stats.
 */
data class GameStats(
    val sport: String,
    val iconUrl: String,
    val newIconUrl: String,
    val losses: Int,
    val ties: Int,
    val wins: Int,
){
    /**
     * A blank or whitespace-only newIconUrl falls back to iconUrl.
     */
    val availableIconUrl: String
        get() = if(newIconUrl.isBlank()) iconUrl else newIconUrl
}
