/*
 * Names the minigames home screen's fixed route and destination; it takes no arguments and keeps
 * the inherited parent route.
 */
package com.vellazo.minigames_home.navigation

import com.vellazo.LucraNavigationDestination

object MinigamesHomeDestination : LucraNavigationDestination {
    override val requiredParentRoute: String?
        get() = super.requiredParentRoute

    override val route: String
        get() = "minigames_home_route"

    override val destination: String
        get() = "minigames_home_destination"
}
