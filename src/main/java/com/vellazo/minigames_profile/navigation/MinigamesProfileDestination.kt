/*
 * Names the profile screen's navigation route and destination as fixed strings with no arguments.
 */
package com.vellazo.minigames_profile.navigation

import com.vellazo.LucraNavigationDestination

object MinigamesProfileDestination : LucraNavigationDestination {
    override val route: String = "minigames_profile_route"
    override val destination: String = "minigames_profile_destination"
}
