/*
 * Holds the route pattern and the route builder for the create-game screen. The pattern declares
 * location_id and game_id as query placeholders, and createRoute fills both in.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.navigation

import com.vellazo.LucraNavigationDestination

object CreateRecreationalGameDestination : LucraNavigationDestination {
    const val gameIdConst = "game_id"
    const val locationIdConst = "location_id"
    private const val route0 =
        "create_recreational_game_route?$locationIdConst={$locationIdConst}&$gameIdConst={$gameIdConst}"
    private const val destination0 = "create_recreational_game_destination"
    override val route: String = route0
    override val destination: String = destination0
    /**
     * A null location gives an empty value and keeps the key; for example, createRoute("42")
     * yields create_recreational_game_route?location_id=&game_id=42.
     */
    fun createRoute(
        gameId: String,
        locationId: String? = null,
    ) = "create_recreational_game_route?$locationIdConst=${locationId ?: ""}&$gameIdConst=$gameId"
}
