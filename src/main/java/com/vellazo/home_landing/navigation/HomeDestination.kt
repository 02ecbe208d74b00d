/*
 * Fixed home route, which homeGraph also uses to find its back stack entry.
 */
package com.vellazo.home_landing.navigation

import com.vellazo.LucraNavigationDestination

//Destination for Home
object HomeDestination : LucraNavigationDestination {
    override val route: String = "home_route"
    override val destination: String = "home_destination"
}
