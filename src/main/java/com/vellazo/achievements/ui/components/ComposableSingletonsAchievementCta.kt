/*
 * Renders AchievementCta with fixed flags and a click handler that does nothing, once per lambda.
 */
package com.vellazo.achievements.ui.components

import androidx.compose.runtime.Composable

/**
 * Preview content for [AchievementCta] in its two states.
 */
internal val lambda_1_AchievementCta: @Composable () -> Unit = {
    AchievementCta(claimedAchievement = true, claimableAchievement = false, onClaimClick = {})
}

/**
 * Swaps both flags from the first lambda, giving the unclaimed but claimable state.
 */
internal val lambda_2_AchievementCta: @Composable () -> Unit = {
    AchievementCta(claimedAchievement = false, claimableAchievement = true, onClaimClick = {})
}
