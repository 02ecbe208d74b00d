/*
 * Names the fixed contact-us route, which takes no arguments.
 */
package com.vellazo.home_landing.navigation

import com.vellazo.LucraNavigationDestination

object ContactUsDestination : LucraNavigationDestination {
    override val route: String = "contact_us_route"
    override val destination: String = "contact_us_destination"
}
