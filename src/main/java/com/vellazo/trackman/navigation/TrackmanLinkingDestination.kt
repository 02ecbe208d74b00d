/*
 * Names the Trackman linking screen for navigation, exposing fixed route and destination strings
 * through the LucraNavigationDestination contract.
 */
package com.vellazo.trackman.navigation

import com.vellazo.LucraNavigationDestination

object TrackmanLinkingDestination : LucraNavigationDestination {
    private const val ROUTE = "trackman_linking_route"
    private const val DESTINATION = "trackman_linking_destination"

    override val route: String
        get() = ROUTE
    override val destination: String
        get() = DESTINATION
}
