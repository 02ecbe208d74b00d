/*
 * Defines the game-mode screen's navigation route, a template holding one game id placeholder.
 */
package com.vellazo.minigames_home.navigation

import com.vellazo.LucraNavigationDestination

object MinigameGameModeDestination : LucraNavigationDestination {

    const val GAME_ID_ARG = "gameId"

    override val requiredParentRoute: String?
        get() = super.requiredParentRoute

    override val destination: String
        get() = "minigame_game_mode_destination"

    override val route: String
        get() = "minigame_game_mode_route/{$GAME_ID_ARG}"

    /**
     * Fills that placeholder and must keep the route's prefix; for example, "abc" gives
     * minigame_game_mode_route/abc.
     */
    fun createRoute(gameId: String) : String = "minigame_game_mode_route/$gameId"
}
