/*
 * Holds one achievement's display data, its progress values and whether it is earned.
 */
package com.vellazo.minigame

data class MinigameHomeAchievement(
    val id: String,
    val title: String,
    val description: String?,
    val iconUrl: String?,
    val currentValue: Double,
    val targetValue: Double,
    val currentProgress: Int,
    val isEarned: Boolean,
)
