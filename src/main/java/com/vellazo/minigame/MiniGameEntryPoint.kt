/*
 * Tags where a minigame was opened from with the string sent to analytics.
 */
package com.vellazo.minigame

enum class MiniGameEntryPoint(val analyticsValue: String) {
    Home("home"),
    GameMode("game_mode"),
    TournamentDetails("tournament_details"),
    LucraFlow("lucra_flow"),
    /** Fallback for any unresolved entry point. */
    Unknown("unknown");

    companion object {
        /**
         * The match is exact and case-sensitive, so null or "Home" (not "home") yields Unknown.
         */
        fun fromAnalyticsValue(value: String?): MiniGameEntryPoint =
            entries.firstOrNull { it.analyticsValue == value } ?: Unknown
    }
}
