/*
 * Registers the create-game screen in a navigation graph under the destination's route pattern and
 * hands the caller's navigation callbacks to the screen's composable. Only game_id is declared as
 * a typed string argument; location_id appears in the pattern but gets no argument entry here. The
 * callbacks pass straight through, so the caller decides where each navigation goes.
 */
@file:JvmName("CreateRecreationalGameDestinationKt")

package com.vellazo.create_recreational_game_flow.creator_flow.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.vellazo.VerificationProcedure
import com.vellazo.create_recreational_game_flow.creator_flow.presentation.CreateRecreationalGameRoute

fun NavGraphBuilder.addCreateRecreationalGameGraph(
    onBackClick: () -> Unit,
    navigateToMatchupDetail: (matchupId: String) -> Unit,
    navigateToVerifyId: (verificationType: VerificationProcedure, shouldContinueVerification: Boolean) -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
    navigateToAddFunds: () -> Unit,
) {
    // Registered under the pattern route, so paths built by createRoute match this entry.
    composable(
        route = CreateRecreationalGameDestination.route,
        arguments = listOf(
            navArgument(CreateRecreationalGameDestination.gameIdConst) {
                type = NavType.StringType
            },
        ),
    ) {
        CreateRecreationalGameRoute(
            onBackClick = onBackClick,
            navigateToMatchupDetails = navigateToMatchupDetail,
            navigateToAddFunds = navigateToAddFunds,
            navigateToVerifyId = navigateToVerifyId,
            navigateToCollectDemographicInfo = navigateToCollectDemographicInfo,
        )
    }
}
