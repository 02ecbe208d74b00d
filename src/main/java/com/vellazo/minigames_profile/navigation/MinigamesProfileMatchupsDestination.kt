/*
 * Defines the matchups list destination, whose route template carries one mode path argument named
 * by ARG_MODE.
 */
package com.vellazo.minigames_profile.navigation

import com.vellazo.LucraNavigationDestination
import com.vellazo.minigames_profile.state.MinigamesProfileMatchupsMode

object MinigamesProfileMatchupsDestination : LucraNavigationDestination {
    const val ARG_MODE = "mode"

    override val route: String = "minigames_profile_matchups_route/{$ARG_MODE}"
    override val destination: String = "minigames_profile_matchups_destination"

    /**
     * Fills the placeholder with mode.name, so renaming an enum constant changes the generated
     * routes.
     */
    fun createRoute(mode: MinigamesProfileMatchupsMode): String {
        return "minigames_profile_matchups_route/${mode.name}"
    }
}
