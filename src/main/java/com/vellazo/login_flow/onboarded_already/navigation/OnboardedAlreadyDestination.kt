/*
 * Names the route and destination strings for the onboarded-already screen's navigation entry.
 */
package com.vellazo.login_flow.onboarded_already.navigation

import com.vellazo.LucraNavigationDestination

object OnboardedAlreadyDestination : LucraNavigationDestination {
    override val route = "onboarded_already_route"
    override val destination = "onboarded_already_destination"

}
