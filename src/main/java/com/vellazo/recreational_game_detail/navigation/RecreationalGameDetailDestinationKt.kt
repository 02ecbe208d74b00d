/*
 * Registers the game-detail screen in a navigation graph with a matchupId string argument and two
 * web deep-link patterns that fill it, then passes the caller's navigation callbacks on to the
 * screen composable.
 */
@file:JvmName("RecreationalGameDetailDestinationKt")

package com.vellazo.recreational_game_detail.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink

import com.vellazo.recreational_game_detail.presentation.RecreationalGameDetailRoute

fun NavGraphBuilder.addRecreationalGameDetailGraph(
    onBackClick: () -> Unit,
    navigateToCustomerService: () -> Unit,
    navigateToCreateGame: () -> Unit,
    navigateToJoinRecreationalGame: (String) -> Unit,
    navigateToMinigameMatchupDetails: (String) -> Unit)
{
    composable(
        route = RecreationalGameDetailDestination.route,
        arguments = listOf(
            navArgument(RecreationalGameDetailDestination.gameIdConst) { type = NavType.StringType }
        ),
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.gamesapp.example/ContestDetailsGames?gamesMatchupId={${RecreationalGameDetailDestination.gameIdConst}}"},
            navDeepLink { uriPattern = "https://www.gamesapp.example/navigate/ContestDetailsGames?gamesMatchupId={${RecreationalGameDetailDestination.gameIdConst}}"}
        )
    ) {
        // Play-more and dispute clicks go to the create-game and customer-service callbacks; no
        // argument is passed here.
        RecreationalGameDetailRoute(
            onBackClick = onBackClick,
            onPlayMoreGamesClick = navigateToCreateGame,
            onDisputeClick = navigateToCustomerService,
            navigateToJoinRecreationalGame = navigateToJoinRecreationalGame,
            navigateToMinigameMatchupDetails = navigateToMinigameMatchupDetails,
        )
    }
}
