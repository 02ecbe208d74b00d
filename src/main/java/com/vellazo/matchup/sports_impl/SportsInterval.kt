package com.vellazo.matchup.sports_impl

/**
 * A point of a game a matchup can start from (a quarter, an inning...). interval 1 is the start of
 * the game; later intervals count from there.
 */
data class SportsInterval(
    val displayName: String,
    val interval: Int,
) {
    companion object {
        val beginning = SportsInterval(displayName = "Beginning", interval = 1)
    }
}
