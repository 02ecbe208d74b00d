package com.vellazo.minigame.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.vellazo.core.designsystem.theme.inDarkTheme
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * Semantic color tokens used across MiniGame screens.
 *
 * The fixed colors are dark-theme values. Use the composable getters below where a color
 * has to follow the current theme; they fall back to the style guide's surface colors in light mode.
 */
object MiniGameColors {
    /** Gold achievement label — use [achievementLabel] where it has to follow the theme. */
    val AchievementGold = Color(0xFFFFB364)

    /** Dark card background — use [cardBackground] where it has to follow the theme. */
    val CardBackground = Color(0xFF181F3C)

    /** Dark-theme track color behind the progress indicator — use [progressTrack] where it has to follow the theme. */
    val ProgressTrack = Color(0xFF333333)

    /** Start and end colors of the progress gradient. */
    val ProgressGradientStart = Color(0xFFF24AA6)
    /**
     * Unlike the other fixed colors, the gradient pair has no theme-following getter here, so both
     * ends stay the same in light and dark theme.
     */
    val ProgressGradientEnd = Color(0xFFFF8C19)

    /** Glow color behind the medal badge. */
    val MedalGlow = Color(0xFFE36293)

    /**
     * Returns the card background for the current theme.
     *
     * - Dark theme: returns [CardBackground].
     * - Light theme: returns [surfaceColor].
     */
    @Composable
    fun cardBackground(): Color =
        if (inDarkTheme()) CardBackground else surfaceColor()

    /**
     * Returns the "achievement/label" color.
     *
     * - Dark theme: returns [AchievementGold].
     * - Light theme: returns [onSurfaceColor].
     */
    @Composable
    fun achievementLabel(): Color =
        if (inDarkTheme()) AchievementGold else onSurfaceColor()

    /**
     * Background track color behind the progress indicator.
     *
     * - Dark theme: returns the solid [ProgressTrack].
     * - Light theme: returns a quiet neutral tint (`onSurfaceColor().copy(alpha = 0.15f)`).
     */
    @Composable
    fun progressTrack(): Color =
        if (inDarkTheme()) ProgressTrack else onSurfaceColor().copy(alpha = 0.15f)
}
