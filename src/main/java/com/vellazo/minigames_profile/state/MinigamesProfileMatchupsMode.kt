/*
 * Three filters for which matchups are listed; the state defaults to ALL_GAMES.
 */
package com.vellazo.minigames_profile.state

enum class MinigamesProfileMatchupsMode {
    IN_PROGRESS,
    ALL_GAMES,
    ALL_TOURNAMENTS,
}
