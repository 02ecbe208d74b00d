/*
 * Holds an optional preset mode, wager and group size, any of which may be null.
 */
package com.vellazo.minigame

data class MinigameDefaultSelection(
    val mode: MiniGameMode?,
    val wager: Double?,
    val groupSize: Int?,
)
