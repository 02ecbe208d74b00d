/*
 * Names the legal screen's navigation route and destination strings for graph registration.
 */
package com.vellazo.home_landing.navigation

import com.vellazo.LucraNavigationDestination

object LegalDestination : LucraNavigationDestination {
    override val route: String = "legal_route"
    override val destination: String = "legal_destination"
}
