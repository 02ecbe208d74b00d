/*
 * Names the notification screen's route and destination strings for navigation.
 */
package com.notification.navigation

import com.vellazo.LucraNavigationDestination

object NotificationDestination: LucraNavigationDestination {
    override val route: String = "notification_route"
    override val destination: String = "notification_destination"
}
