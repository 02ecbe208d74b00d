/*
 * Names the settings screen's navigation route and destination strings for graph registration.
 */
package com.vellazo.home_landing.navigation

import com.vellazo.LucraNavigationDestination

object SettingsDestination : LucraNavigationDestination {
    override val route: String = "settings_route"
    override val destination: String = "settings_destination"
}
