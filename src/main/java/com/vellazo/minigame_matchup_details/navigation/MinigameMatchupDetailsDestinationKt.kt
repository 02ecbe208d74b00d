/*
 * Registers the matchup-details screen in a navigation graph and declares matchupId as a string
 * path argument. It renders MinigameMatchupDetailsRoute with the caller's back and play-again
 * callbacks and snackbar host.
 */
@file:JvmName("MinigameMatchupDetailsDestinationKt")

package com.vellazo.minigame_matchup_details.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.vellazo.minigame_matchup_details.presentation.MinigameMatchupDetailsRoute

fun NavGraphBuilder.minigameMatchupDetailsRoute(
    onBackClick: () -> Unit,
    navigateToPlayAgain: (String) -> Unit,
    snackbarHostState: SnackbarHostState,
) {
    composable(
        route = MinigameMatchupDetailsDestination.route,
        arguments = listOf(
            navArgument(MinigameMatchupDetailsDestination.matchupIdConst) {
                // This type makes navigation read the path segment as a string, and the route must
                // hold the matching {matchupId} placeholder.
                type = NavType.StringType
            },
        ),
    ) { _ ->
        MinigameMatchupDetailsRoute(
            onBackClick = onBackClick,
            navigateToPlayAgain = navigateToPlayAgain,
            snackbarHostState = snackbarHostState,
        )
    }
}
