/*
 * Pairs the home games list with a participation-complete flag.
 */
package com.vellazo.minigame

data class MinigameHomeSnapshot(
    val games: List<MinigameHome>,
    val participationComplete: Boolean
)
