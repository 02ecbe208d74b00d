/*
 * Names the route and destination strings for the SDK landing screen.
 */
package com.vellazo.sdk.ui.state

import com.vellazo.LucraNavigationDestination

object LucraUiLandingDestination : LucraNavigationDestination {
    override val route: String = "lucra_ui_landing_route"
    override val destination: String = "lucra_ui_landing_destination"
}
