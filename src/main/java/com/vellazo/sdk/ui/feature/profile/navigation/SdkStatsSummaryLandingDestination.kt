/*
 * Identifies the stats summary screen for navigation.
 */
package com.vellazo.sdk.ui.feature.profile.navigation

import com.vellazo.LucraNavigationDestination

object SdkStatsSummaryLandingDestination : LucraNavigationDestination {
    override val route: String = "sdk_stats_summary_landing_route"
    override val destination: String = "sdk_stats_summary_landing_destination"

    /**
     * Names the profile route as parent, the same entry whose view model the stats graph reuses.
     */
    override val requiredParentRoute: String = SdkProfileDestination.route
}
