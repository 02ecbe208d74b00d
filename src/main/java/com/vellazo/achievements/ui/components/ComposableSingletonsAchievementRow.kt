/*
 * Holds one composable lambda that calls AchievementRow with fixed sample text and values.
 */
package com.vellazo.achievements.ui.components

import androidx.compose.runtime.Composable

/**
 * Preview content for [AchievementRow].
 */
internal val lambda_1 =
    @Composable {
        // After subtitle the arguments are positional, so their meaning follows AchievementRow's
        // parameter order; both trailing lambdas do nothing.
        AchievementRow(
            title = "First Win",
            subtitle = "Win your first contest to earn a reward",
            null,
            40,
            true,
            false,
            false,
            {},
            {},
        )
    }
