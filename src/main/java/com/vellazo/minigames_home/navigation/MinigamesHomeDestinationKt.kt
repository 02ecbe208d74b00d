/*
 * Registers the minigames home and game-mode screens in a navigation graph and turns their screen
 * callbacks into calls of the shared onLaunchMiniGame callback. Practice launches pass a null
 * entry fee, and each screen tags its launches with its own entry point, Home or GameMode. A mode
 * picked on the game-mode screen is mapped to the SDK mode type before launch.
 */
package com.vellazo.minigames_home.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.vellazo.minigame.MiniGameEntryPoint
import com.vellazo.minigames_home.presentation.MinigameGameModeRoute
import com.vellazo.minigames_home.presentation.MinigamesHomeRoute
import com.vellazo.minigames_home.state.SelectableMode
import com.vellazo.sdk.core.minigames.LucraMiniGameMode

fun NavGraphBuilder.minigamesHomeGraph(
    onCloseClick: () -> Unit,
    onNavigateToProfile: () -> Unit,
    onNavigateToRewards: () -> Unit,
    onNavigateToAddFunds: () -> Unit,
    onNavigateToGameMode: (gameId: String) -> Unit,
    onLaunchMiniGame: (gameId: String, mode: LucraMiniGameMode, entryFee: Double?, entryPoint: MiniGameEntryPoint) -> Unit,
    onNavigateToTournamentDetails: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    composable(route = MinigamesHomeDestination.route) {
        MinigamesHomeRoute(
            onCloseClick = onCloseClick,
            onNavigateToProfile = onNavigateToProfile,
            onNavigateToRewards = onNavigateToRewards,
            onNavigateToAddFunds = onNavigateToAddFunds,
            onNavigateToGameMode = onNavigateToGameMode,
            onLaunchPractice = { gameId -> onLaunchMiniGame(gameId, LucraMiniGameMode.Practice, null, MiniGameEntryPoint.Home) },
            onNavigateToTournamentDetails = onNavigateToTournamentDetails
        )
    }
    // The game id path segment is declared as a string argument, matching the placeholder in the
    // route template.
    composable(
        route = MinigameGameModeDestination.route,
        arguments = listOf(navArgument(MinigameGameModeDestination.GAME_ID_ARG) { type = NavType.StringType })
    ) {
        MinigameGameModeRoute(
            onBackClick = onBackClick,
            onNavigateToProfile = onNavigateToProfile,
            onNavigateToRewards = onNavigateToRewards,
            onNavigateToAddFunds = onNavigateToAddFunds,
            onPlay = { gameId, selectableMode, entryFee ->
                onLaunchMiniGame(gameId, selectableMode.toLucraMiniGameMode(), entryFee, MiniGameEntryPoint.GameMode)
            },
            onLaunchPractice = { gameId ->
                onLaunchMiniGame(gameId, LucraMiniGameMode.Practice, null, MiniGameEntryPoint.GameMode)
            },
            onNavigateToTournamentDetails = onNavigateToTournamentDetails,
        )
    }
}

/**
 * Maps each screen mode to an SDK mode; both Tournaments and OneVsOne become OneVsOne, so the SDK
 * mode alone cannot tell them apart.
 */
private fun SelectableMode.toLucraMiniGameMode(): LucraMiniGameMode = when (this) {
    SelectableMode.OneVsOne -> LucraMiniGameMode.OneVsOne
    SelectableMode.Battle -> LucraMiniGameMode.FreeForAll
    SelectableMode.Tournaments -> LucraMiniGameMode.OneVsOne
}
