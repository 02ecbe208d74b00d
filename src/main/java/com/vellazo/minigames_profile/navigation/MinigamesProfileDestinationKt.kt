/*
 * Registers two composable screens in a navigation graph: the profile screen at a fixed route and
 * the matchups list at a route with a mode path segment. The graph itself navigates nowhere. It
 * forwards each callback from the caller unchanged, so the host decides where each one leads. The
 * matchups screen shares onBackClick and the two detail callbacks with the profile screen.
 */
@file:JvmName("MinigamesProfileDestinationKt")

package com.vellazo.minigames_profile.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.vellazo.minigames_profile.presentation.MinigamesProfileMatchupsRoute
import com.vellazo.minigames_profile.presentation.MinigamesProfileRoute
import com.vellazo.minigames_profile.state.MinigamesProfileMatchupsMode

fun NavGraphBuilder.minigamesProfileGraph(
    onBackClick: () -> Unit,
    onNavigateToAllMatchups: (MinigamesProfileMatchupsMode) -> Unit,
    onNavigateToRewards: () -> Unit,
    onNavigateToAddFunds: () -> Unit,
    onNavigateToWithdrawFunds: () -> Unit,
    onNavigateToTransactionHistory: () -> Unit,
    onNavigateToSupport: () -> Unit,
    onNavigateToResponsibleGaming: () -> Unit,
    onNavigateToNotifications: () -> Unit,
    onNavigateToMatchupDetails: (String) -> Unit,
    onNavigateToTournamentDetails: (String) -> Unit
) {
    // No arguments are declared here, so the profile screen gets all of its outward actions
    // through the callbacks.
    composable(route = MinigamesProfileDestination.route) {
        MinigamesProfileRoute(
            onBackClick = onBackClick,
            onNavigateToAllMatchups = onNavigateToAllMatchups,
            onNavigateToRewards = onNavigateToRewards,
            onNavigateToAddFunds = onNavigateToAddFunds,
            onNavigateToWithdrawFunds = onNavigateToWithdrawFunds,
            onNavigateToTransactionHistory = onNavigateToTransactionHistory,
            onNavigateToSupport = onNavigateToSupport,
            onNavigateToResponsibleGaming = onNavigateToResponsibleGaming,
            onNavigateToNotifications = onNavigateToNotifications,
            onNavigateToMatchupDetails = onNavigateToMatchupDetails,
            onNavigateToTournamentDetails = onNavigateToTournamentDetails
        )
    }

    // The route holds a {mode} placeholder, and this declared argument lets the navigation library
    // pull that segment from paths built by createRoute.
    composable(
        route = MinigamesProfileMatchupsDestination.route,
        arguments = listOf(
            navArgument(MinigamesProfileMatchupsDestination.ARG_MODE) {
                // Stored as a string because createRoute writes the enum constant's name into the
                // path.
                type = NavType.StringType
            }
        )
    ) {
        // Only the back and detail callbacks are wired here, so this screen receives none of the
        // menu, wallet or all-matchups callbacks.
        MinigamesProfileMatchupsRoute(
            onBackClick = onBackClick,
            onNavigateToMatchupDetails = onNavigateToMatchupDetails,
            onNavigateToTournamentDetails = onNavigateToTournamentDetails
        )
    }
}
