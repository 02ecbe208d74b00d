/*
 * Supplies the route that registers the profile screen in the navigation graph, and its
 * destination name.
 */
package com.vellazo.sdk.ui.feature.profile.navigation

import com.vellazo.LucraNavigationDestination

object SdkProfileDestination : LucraNavigationDestination {
    override val route: String = "sdk_profile_route"
    override val destination: String = "sdk_profile_destination"
}
