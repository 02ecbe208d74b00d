/*
 * Fixed analytics descriptors for the notifications page: one for loading the page and one for
 * pressing its Clear Notifications control.
 */
package com.notification.analytic

import com.vellazo.logger.model.AnalyticParts
import com.vellazo.logger.model.AnalyticsActions
import com.vellazo.logger.model.AnalyticsPages

object NotificationAnalytics {
    val LoadNotification = AnalyticParts(
        page = AnalyticsPages.Notifications
    )

    val ClearNotificationsPressed = AnalyticParts(
        page = AnalyticsPages.Notifications,
        target = "Clear Notifications",
        action = AnalyticsActions.Pressed
    )
}
