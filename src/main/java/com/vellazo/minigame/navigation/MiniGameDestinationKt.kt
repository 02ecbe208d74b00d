/*
 * Registers the mini-game screen in a navigation graph and forwards the caller's navigation
 * callbacks to MiniGameRoute. The route pattern must match every string that
 * MiniGameDestination.createRoute builds. Game id and mode are required path segments. Amount,
 * matchupId, handlePostNavigation and entryPoint are optional query arguments with defaults.
 */
@file:JvmName("MiniGameDestinationKt")

package com.vellazo.minigame.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.vellazo.minigame.navigation.MiniGameDestination.AMOUNT_ARG
import com.vellazo.minigame.navigation.MiniGameDestination.ENTRY_POINT_ARG
import com.vellazo.minigame.navigation.MiniGameDestination.GAME_ID_ARG
import com.vellazo.minigame.navigation.MiniGameDestination.GAME_MODE_ARG
import com.vellazo.minigame.navigation.MiniGameDestination.HANDLE_POST_NAVIGATION_ARG
import com.vellazo.minigame.navigation.MiniGameDestination.MATCHUP_ID_ARG
import com.vellazo.minigame.presentation.MiniGameRoute

fun NavGraphBuilder.miniGameGraph(
    onDismiss: () -> Unit,
    onNavigateToMatchupDetails: (String) -> Unit,
    onNavigateToVerifyId: () -> Unit,
    onNavigateToAddFunds: () -> Unit,
    onNavigateToCollectDemographicInfo: () -> Unit
) {
    // The query placeholders use the same keys as createRoute, so an omitted parameter falls back
    // to its declared default.
    composable(
        route = "minigame_route/{gameId}/{gameMode}?amount={amount}&matchupId={matchupId}&handlePostNavigation={handlePostNavigation}&entryPoint={entryPoint}",
        arguments = listOf(
            navArgument(GAME_ID_ARG) {
                type = NavType.StringType
            },
            navArgument(GAME_MODE_ARG) {
                type = NavType.StringType
            },
            navArgument(AMOUNT_ARG) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument(MATCHUP_ID_ARG) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument(HANDLE_POST_NAVIGATION_ARG) {
                // The default is false, which matches createRoute, since it only writes this
                // parameter when it is true.
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument(ENTRY_POINT_ARG) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        )
    ) {
        // The callbacks are passed by position, so their order must match MiniGameRoute's
        // parameter order.
        MiniGameRoute(
            onDismiss,
            onNavigateToMatchupDetails,
            onNavigateToVerifyId,
            onNavigateToAddFunds,
            onNavigateToCollectDemographicInfo
        )
    }
}
