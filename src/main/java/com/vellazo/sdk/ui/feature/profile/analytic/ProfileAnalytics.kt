/*
 * Holds the fixed analytics event descriptors for the profile screen. Every value sets the page to
 * Profile. All but the load event also name a target and the Pressed action, so each button press
 * is logged as one page, target and action triple.
 */
package com.vellazo.sdk.ui.feature.profile.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

object ProfileAnalytics {

    /**
     * Only the page is given, so target and action fall back to whatever defaults AnalyticParts
     * declares for them. This marks the screen load rather than a press.
     */
    val loadProfile = AnalyticParts(
        page = AnalyticsPages.Profile,
    )

    /**
     * Target strings are logged exactly as written, so renaming one splits its events from those
     * already recorded under the old name.
     */
    val editAvatarPressed = AnalyticParts(
        page = AnalyticsPages.Profile,
        target = "EditAvatar",
        action = AnalyticsActions.Pressed
    )

    val addFundsPressed = AnalyticParts(
        page = AnalyticsPages.Profile,
        target = "AddFunds",
        action = AnalyticsActions.Pressed
    )

    val menuPressed = AnalyticParts(
        page = AnalyticsPages.Profile,
        target = "Menu",
        action = AnalyticsActions.Pressed
    )

    val matchupsPressed = AnalyticParts(
        page = AnalyticsPages.Profile,
        target = "Matchups",
        action = AnalyticsActions.Pressed
    )

    val notificationsPressed = AnalyticParts(
        page = AnalyticsPages.Profile,
        target = "Notifications",
        action = AnalyticsActions.Pressed
    )

    /**
     * Kept apart from menuPressed because the targets differ, so the two controls are counted
     * separately.
     */
    val hamburgerMenuPressed = AnalyticParts(
        page = AnalyticsPages.Profile,
        target = "HamburgerMenu",
        action = AnalyticsActions.Pressed
    )

    val statsPressed = AnalyticParts(
        page = AnalyticsPages.Profile,
        target = "Stats",
        action = AnalyticsActions.Pressed
    )

    val withdrawFundsPressed = AnalyticParts(
        page = AnalyticsPages.Profile,
        target = "WithdrawFunds",
        action = AnalyticsActions.Pressed
    )

    val transactionHistoryPressed = AnalyticParts(
        page = AnalyticsPages.Profile,
        target = "TransactionHistory",
        action = AnalyticsActions.Pressed
    )

    val lucraSupportPressed = AnalyticParts(
        page = AnalyticsPages.Profile,
        target = "LucraSupport",
        action = AnalyticsActions.Pressed
    )

    val responsibleGamingPressed = AnalyticParts(
        page = AnalyticsPages.Profile,
        target = "ResponsibleGaming",
        action = AnalyticsActions.Pressed
    )

    val myAchievementRewardsPressed = AnalyticParts(
        page = AnalyticsPages.Profile,
        target = "MyAchievementRewards",
        action = AnalyticsActions.Pressed
    )

}
