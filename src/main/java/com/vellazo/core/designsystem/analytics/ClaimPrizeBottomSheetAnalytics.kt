/*
 * Holds fixed analytics descriptors for the reward bottom sheet: one load event, plus four press
 * events that share the same page and action and differ only by target string.
 */
package com.vellazo.core.designsystem.analytics

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

object ClaimPrizeBottomSheetAnalytics {
    /**
     * Passes only the page, with no target or action, unlike the press descriptors below.
     */
    val loadRewardBottomSheet = AnalyticParts(page = AnalyticsPages.RewardBottomSheet)

    /**
     * The target strings are the only thing that tells these presses apart, so editing one changes
     * how that button is identified.
     */
    val claimNowPressed =
        AnalyticParts(
            page = AnalyticsPages.RewardBottomSheet,
            target = "ClaimNow",
            action = AnalyticsActions.Pressed,
        )
    val notNowPressed =
        AnalyticParts(
            page = AnalyticsPages.RewardBottomSheet,
            target = "NotNow",
            action = AnalyticsActions.Pressed,
        )
    val continuePressed =
        AnalyticParts(
            page = AnalyticsPages.RewardBottomSheet,
            target = "Continue",
            action = AnalyticsActions.Pressed,
        )
    val dismissPressed =
        AnalyticParts(
            page = AnalyticsPages.RewardBottomSheet,
            target = "Dismiss",
            action = AnalyticsActions.Pressed,
        )
}
