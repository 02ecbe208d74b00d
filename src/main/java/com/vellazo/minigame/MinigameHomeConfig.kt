/*
 * One playable option: a mode with an optional wager and group size.
 */
package com.vellazo.minigame

data class MinigameHomeConfig(
    val id: String,
    val mode: MiniGameMode,
    val wagerAmount: Double?,
    val groupSize: Int?,
)
