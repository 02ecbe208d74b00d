/*
 * Holds one contest's sport, icon links and owner and opponent teams as immutable data, compared
 * by value.
 */
package com.vellazo.stats

data class UserStatsContest(val id: Any,
                            val type: ContestType,
                            val sport: String,
                            val iconUrl: String,
                            val newIconUrl: String,
                            val ownerTeam: LucraUserTeam,
                            val opponentTeam: LucraUserTeam) {

    /**
     * Prefers newIconUrl; an empty or whitespace-only value falls back to iconUrl.
     */
    val availableIconUrl get() = if (newIconUrl.isNotBlank()) newIconUrl else iconUrl

    enum class ContestType {
        GYP, SYW
    }
}
