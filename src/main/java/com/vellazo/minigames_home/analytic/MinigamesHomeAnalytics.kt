/*
 * Holds the analytics event for loading the minigames home page, tagged with that page.
 */
package com.vellazo.minigames_home.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsPages

object MinigamesHomeAnalytics {
    val LoadMinigamesHome = AnalyticParts(
        AnalyticsPages.MinigamesHome,
    )
}
