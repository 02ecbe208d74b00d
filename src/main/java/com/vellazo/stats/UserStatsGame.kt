/*
 * Holds a game's user win, loss and tie counts, with its icon links and contest type.
 */
package com.vellazo.stats

data class UserStatsGame(val name: String,
                         val iconUrl: String,
                         val newIconUrl: String,
                         val userLosses: Int,
                         val userTies: Int,
                         val userWins: Int,
                         val type: ContestType) {

    /**
     * A blank newIconUrl, including whitespace only, yields iconUrl.
     */
    val availableIconUrl get() = if (newIconUrl.isNotBlank()) newIconUrl else iconUrl

    /**
     * A separate type from UserStatsContest.ContestType despite identical constants, so values
     * don't convert between them directly.
     */
    enum class ContestType {
        GYP, SYW
    }
}
