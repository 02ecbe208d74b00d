/*
 * Registers the tournament details screen in a Compose navigation graph: it declares the four
 * route arguments and renders TournamentDetailsRoute inside LucraTheme. The host supplies the
 * navigation callbacks, which are forwarded unchanged. The achievements and minigame callbacks
 * default to no-ops, so callers that have no such screens can leave them out. The JvmName
 * annotation keeps the Java-facing class name TournamentDetailsDestinationKt even though this file
 * is named TournamentDetailsGraph.
 */
@file:JvmName("TournamentDetailsDestinationKt")

package com.vellazo.tournament_details

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.data.auth.SignInPresentation
import com.vellazo.tournament_details.presentation.TournamentDetailsRoute

fun NavGraphBuilder.tournamentDetailsGraph(
    onBackClick: () -> Unit,
    navigateToIdVerification: (procedure: VerificationProcedure, fromAuth: Boolean) -> Unit,
    navigateToAddFunds: (Int?) -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
    navigateToLogin: (SignInPresentation) -> Unit,
    navigateToAchievements: () -> Unit = {},
    navigateToMinigame: (gameName: String, returnDestination: String) -> Unit = { _, _ -> }
) {
    // Argument names and types must match the placeholders in TournamentDetailsDestination.route.
    // When a value is absent, the defaults give an empty matchup id, false for both flags and a
    // null game id.
    composable(
        route = TournamentDetailsDestination.route,
        arguments = listOf(
            navArgument(TournamentDetailsDestination.matchupIdConst) { type = NavType.StringType; defaultValue = "" },
            navArgument(TournamentDetailsDestination.showLetsPlayTransitionConst) { type = NavType.BoolType; defaultValue = false },
            navArgument(TournamentDetailsDestination.autoLaunchBuyInConst) { type = NavType.BoolType; defaultValue = false },
            navArgument(TournamentDetailsDestination.gameIdConst) { type = NavType.StringType; nullable = true; defaultValue = null },
        )
    ) {
        LucraTheme {
            // Only the callbacks are passed in; none of the declared route arguments are handed
            // over here.
            TournamentDetailsRoute(
                onBackClick = onBackClick,
                navigateToAddFunds = navigateToAddFunds,
                navigateToIdVerification = navigateToIdVerification,
                navigateToCollectDemographicInfo = navigateToCollectDemographicInfo,
                navigateToLogin = navigateToLogin,
                navigateToAchievements = navigateToAchievements,
                navigateToMinigame = navigateToMinigame
            )
        }
    }
}
