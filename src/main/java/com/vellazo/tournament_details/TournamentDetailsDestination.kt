/*
 * Builds the navigation route template for the tournament details screen and the concrete routes
 * that fill it. createRoute writes the same four query keys the template declares, always
 * including both flags, and writes a null game id as an empty value.
 */
package com.vellazo.tournament_details

import com.vellazo.LucraNavigationDestination

object TournamentDetailsDestination : LucraNavigationDestination {
    override val destination = "tournament_details_destination"

    const val matchupIdConst = "matchupIdConst"
    const val showLetsPlayTransitionConst = "showLetsPlayTransitionConst"
    const val autoLaunchBuyInConst = "autoLaunchBuyInConst"
    const val gameIdConst = "gameIdConst"

    /**
     * For example, createRoute("42") gives
     * "tournament_details_route?matchupIdConst=42&showLetsPlayTransitionConst=false&autoLaunchBuyInConst=false&gameIdConst=".
     */
    fun createRoute(
        id: String,
        showLetsPlayTransition: Boolean = false,
        autoLaunchBuyIn: Boolean = false,
        gameId: String? = null
    ) = "tournament_details_route?$matchupIdConst=$id&$showLetsPlayTransitionConst=$showLetsPlayTransition&$autoLaunchBuyInConst=$autoLaunchBuyIn&$gameIdConst=${gameId ?: ""}"

    override val route =
        "tournament_details_route?" +
                "$matchupIdConst={$matchupIdConst}&" +
                "$showLetsPlayTransitionConst={$showLetsPlayTransitionConst}&" +
                "$autoLaunchBuyInConst={$autoLaunchBuyInConst}&" +
                "$gameIdConst={$gameIdConst}"
}
