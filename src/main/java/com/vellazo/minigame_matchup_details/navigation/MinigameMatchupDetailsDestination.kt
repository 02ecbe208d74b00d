/*
 * Names the matchup-details route, whose path placeholder createRoute fills with a concrete
 * matchup id.
 */
package com.vellazo.minigame_matchup_details.navigation

import com.vellazo.LucraNavigationDestination

object MinigameMatchupDetailsDestination : LucraNavigationDestination {
    override val destination = "minigame_matchup_details_destination"
    const val matchupIdConst = "matchupId"
    override val route: String = "minigame_matchup_details_route/{$matchupIdConst}"

    /**
     * For id "42" this yields "minigame_matchup_details_route/42", which matches the route
     * pattern.
     */
    fun createRoute(matchupId: String) = "minigame_matchup_details_route/$matchupId"
}
