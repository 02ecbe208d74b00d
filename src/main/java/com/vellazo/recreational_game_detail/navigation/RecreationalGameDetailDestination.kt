/*
 * Names the game-detail route, whose matchupId placeholder must match gameIdConst, and builds
 * concrete routes by putting an id into that slot.
 */
package com.vellazo.recreational_game_detail.navigation

import com.vellazo.LucraNavigationDestination

object RecreationalGameDetailDestination: LucraNavigationDestination {
    override val route: String = "recreational_game_detail_route?matchupId={matchupId}"

    override val destination: String = "recreational_game_detail_destination"

    fun createRoute(gameId: String) = "recreational_game_detail_route?matchupId=$gameId"

    const val gameIdConst = "matchupId"
}
