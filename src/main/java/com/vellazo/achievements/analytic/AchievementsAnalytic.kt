/*
 * Defines reusable analytics event descriptors for the achievements screen; each names the
 * Achievements page, and the two press events add a target and a Pressed action.
 */
package com.vellazo.achievements.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

/**
 * Defines the available analytics events for the achievements screen.
 * */
object AchievementsAnalytic {

    /**
     * Sets only the page and leaves target and action unset, marking the screen load itself.
     */
    val LoadAchievements: AnalyticParts = AnalyticParts(
        page = AnalyticsPages.Achievements
    )

    val CompletedCardPressed: AnalyticParts = AnalyticParts(
        page = AnalyticsPages.Achievements,
        target = "CompletedCard",
        action = AnalyticsActions.Pressed
    )

    val ClaimPressed: AnalyticParts = AnalyticParts(
        page = AnalyticsPages.Achievements,
        target = "Claim",
        action = AnalyticsActions.Pressed
    )
}
