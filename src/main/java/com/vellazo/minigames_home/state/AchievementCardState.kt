/*
 * Models the achievement card as one of four states; only the active state carries a title and
 * progress value.
 */
package com.vellazo.minigames_home.state

sealed interface AchievementCardState {
    data object Loading : AchievementCardState

    data object Unauthenticated : AchievementCardState

    data class Active(
        val title: String,
        val progress: Float
    ) : AchievementCardState

    data object Completed : AchievementCardState
}
