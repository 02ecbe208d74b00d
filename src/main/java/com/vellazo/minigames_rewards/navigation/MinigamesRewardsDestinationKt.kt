/*
 * Registers both rewards screens in a navigation graph and forwards the caller's callbacks to
 * them; both screens share onBackClick, and only the rewards screen gets the snackbar host.
 */
package com.vellazo.minigames_rewards.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.vellazo.minigames_rewards.presentation.MinigamesClaimedRewardsRoute
import com.vellazo.minigames_rewards.presentation.MinigamesRewardsRoute

fun NavGraphBuilder.minigamesRewardsGraph(
	onBackClick: () -> Unit,
	onNavigateToClaimedRewards: (String) -> Unit,
	onNavigateToGames: () -> Unit,
	snackbarHostState: SnackbarHostState,
) {
	composable(MinigamesRewardsDestination.route) {
		MinigamesRewardsRoute(
			onBackClick = onBackClick,
			onNavigateToClaimedRewards = onNavigateToClaimedRewards,
			snackbarHostState = snackbarHostState,
		)
	}
	// The gameId segment is declared as a string argument, but this screen is passed only its
	// callbacks.
	composable(
		route = MinigamesClaimedRewardsDestination.route,
		arguments = listOf(
			navArgument(MinigamesClaimedRewardsDestination.ARG_GAME_ID) {
				type = NavType.StringType
			},
		),
	) {
		MinigamesClaimedRewardsRoute(
			onBackClick = onBackClick,
			onNavigateToGames = onNavigateToGames,
		)
	}
}
