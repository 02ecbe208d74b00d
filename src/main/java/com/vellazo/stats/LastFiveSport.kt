/*
 * Holds one recent sport's record and earnings, and chooses an icon URL.
 */
package com.vellazo.stats

/**
 * Data class containing last five game stats.
 */
data class LastFiveSport(
    val sport: String,
    val userWins: Int,
    val userLosses: Int,
    val userTies: Int,
    val earnings: Double,
    val type: String,
    val iconUrl: String,
    val newIconUrl: String,
){
    /**
     * A whitespace-only newIconUrl also falls back to iconUrl.
     */
    val availableIconUrl: String
        get() = if(newIconUrl.isBlank()) iconUrl else newIconUrl
}
