/*
 * Registers the opponent-player screen under a route with one query argument for the first
 * player's id, and builds concrete routes by filling that id into the route template.
 */
package com.vellazo.create_sports_contest_flow.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.vellazo.LucraNavigationDestination
import com.vellazo.create_sports_contest_flow.screens.ChooseOpponentPlayerRoute

object ChooseOpponentPlayerDestination : LucraNavigationDestination {
    override val route = "choose_opponent_player_route" + "?" + firstPlayerIdConst + "={" + firstPlayerIdConst + "}"
    override val destination: String = "create_choose_player_destination"
    fun createChooseOpponentRoute(firstPlayerId: String?): String {
        // Swaps the "{first_player_id}" placeholder for the value, so "p7" yields
        // "choose_opponent_player_route?first_player_id=p7"; a null id becomes an empty value.
        return route.replace(firstPlayerIdConst + "={" + firstPlayerIdConst + "}", firstPlayerIdConst + "=" + (firstPlayerId ?: ""))
    }

    /**
     * As a const it is inlined at compile time, so the route above can use it even though it is
     * declared later.
     */
    const val firstPlayerIdConst = "first_player_id"
}

fun NavGraphBuilder.addChooseOpponentPlayerGraph(
    onBackClick: () -> Unit,
    onDoneClicked: (String, String, String) -> Unit
) {
    composable(
        route = ChooseOpponentPlayerDestination.route,
        arguments = listOf(navArgument(ChooseOpponentPlayerDestination.firstPlayerIdConst) { type = NavType.StringType })
    ) {
        ChooseOpponentPlayerRoute(
            onBackClick = onBackClick,
            onDoneClicked = onDoneClicked
        )
    }
}
