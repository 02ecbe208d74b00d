/*
 * Declares the navigation destination for joining a recreational game and registers its screen in
 * a Compose navigation graph. The route carries the game id as an optional query argument, and
 * createRoute builds concrete paths that match that pattern. addJoinRecreationalGameGraph binds
 * the pattern to JoinRecreationalGameRoute inside the gradient background and passes the caller's
 * navigation callbacks straight through.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.vellazo.LucraNavigationDestination
import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.component.LucraGradientBackground
import com.vellazo.create_recreational_game_flow.invitee_flow.presentation.JoinRecreationalGameRoute

object JoinRecreationalGameDestination : LucraNavigationDestination {
    const val gameIdConst = "game_id"
    /**
     * The query-style placeholder makes game_id optional, so the bare route without a query also
     * matches this destination.
     */
    override val route =
        "join_recreational_game_route?" +
            "$gameIdConst={$gameIdConst}"
    override val destination = "join_recreational_game_destination"

    /**
     * @return A route to this destination.
     */
    fun createRoute(gameId: String): String {
        // For example, createRoute("42") yields join_recreational_game_route?game_id=42, which
        // fills the {game_id} placeholder of route.
        return "join_recreational_game_route?$gameIdConst=$gameId"
    }
}

fun NavGraphBuilder.addJoinRecreationalGameGraph(
    onBackClick: () -> Unit,
    navigateToMatchupDetail: (matchupId: String) -> Unit,
    navigateToVerifyId: (verificationProcedure: VerificationProcedure, withQueryParameter: Boolean) -> Unit,
    navigateToAddFunds: () -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
) {
    composable(
        route = JoinRecreationalGameDestination.route,
        arguments =
            listOf(
                navArgument(JoinRecreationalGameDestination.gameIdConst) {
                    type = NavType.StringType
                    // With no game_id in the path, the argument resolves to an empty string
                    // instead of being absent.
                    defaultValue = ""
                },
            ),
    ) {
        LucraGradientBackground {
            JoinRecreationalGameRoute(
                onBackClick = onBackClick,
                navigateToMatchupDetails = navigateToMatchupDetail,
                navigateToAddFunds = navigateToAddFunds,
                navigateToVerifyId = navigateToVerifyId,
                navigateToCollectDemographicInfo = navigateToCollectDemographicInfo,
            )
        }
    }
}
