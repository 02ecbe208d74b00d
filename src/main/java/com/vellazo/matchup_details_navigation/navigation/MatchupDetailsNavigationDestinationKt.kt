/*
 * Registers the matchup details screen in a navigation graph under the destination's route
 * template. It declares the screen's two string arguments and passes the caller's navigation
 * callbacks straight through to the screen. This lambda does not hand the arguments themselves to
 * the screen.
 */
package com.vellazo.matchup_details_navigation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.vellazo.NavigationBackStrategy
import com.vellazo.matchup_details_navigation.MatchupDetailsNavigationScreen

fun NavGraphBuilder.matchupDetailsNavigationRoute(
    onBackClick: (NavigationBackStrategy) -> Unit,
    navigateToTournamentDetails: (String) -> Unit,
    navigateToGamesDetails: (String) -> Unit,
    navigateToMinigameMatchupDetails: (String) -> Unit,
    navigateToSportsDetails: (String) -> Unit,
    navigateToLogin: () -> Unit
) {
    composable(
        route = MatchupDetailsNavigationDestination.route,
        arguments = listOf(
            navArgument("contestId") {
                type = NavType.StringType
            },
            navArgument("navigation_back_strategy") {
                type = NavType.StringType
                // Used only when the query argument is absent. createRoute always supplies one,
                // with EXIT_SDK_FLOW as its default.
                defaultValue = "ORIGIN_DESTINATION"
            }
        )
    ) {
        MatchupDetailsNavigationScreen(
            onBackClick = onBackClick,
            navigateToTournamentDetails = navigateToTournamentDetails,
            navigateToGamesDetails = navigateToGamesDetails,
            navigateToMinigameMatchupDetails = navigateToMinigameMatchupDetails,
            navigateToSportsDetails = navigateToSportsDetails,
            navigateToLogin = navigateToLogin
        )
    }
}
