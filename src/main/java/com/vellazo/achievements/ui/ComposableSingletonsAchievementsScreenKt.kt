/*
 * Holds three fixed composable lambdas, each rendering AchievementsScreen from a hand-built
 * AchievementsUiState with every callback left as a no-op. The screen can then be drawn without a
 * real data source or event handling. The lambdas share no state, need no call order and differ
 * only in the state they pass.
 */
package com.vellazo.achievements.ui

import androidx.compose.runtime.Composable
import com.vellazo.achievements.state.AchievementsUiState
import kotlin.time.Instant

object ComposableSingletonsAchievementsScreenKt {
    /**
     * Passes two lists of two sampleUserAchievement entries each: the first with progress 60 and
     * 0, the second marked earned, with progress 100 and a claimedAt instant.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            AchievementsScreen(
                AchievementsUiState(
                    false,
                    listOf(
                        sampleUserAchievement("1", "Win 5 Contests", progress = 60),
                        sampleUserAchievement("2", "Play Golf", progress = 0),
                    ),
                    listOf(
                        sampleUserAchievement("3", "First Win", isEarned = true, claimedAt = Instant.parse("2024-01-01T00:00:00Z"), progress = 100),
                        sampleUserAchievement("4", "Claimed Prize", claimedAt = Instant.parse("2024-01-01T00:00:00Z"), isEarned = true, progress = 100),
                    ),
                ),
                {},
                {},
                {},
                { _, _ -> },
                {},
                { _ -> },
            )
        }

    /**
     * Leaves every state field but the first at its default; lambda3 differs only by passing true
     * there instead of false.
     */
    internal val lambda2: @Composable () -> Unit =
        {
            AchievementsScreen(
                AchievementsUiState(
                    false,
                ),
                {},
                {},
                {},
                { _, _ -> },
                {},
                { _ -> },
            )
        }

    internal val lambda3: @Composable () -> Unit =
        {
            AchievementsScreen(
                AchievementsUiState(
                    true,
                ),
                {},
                {},
                {},
                { _, _ -> },
                {},
                { _ -> },
            )
        }
}
