/*
 * Registers the profile screen in the navigation graph under the profile route and wires it to
 * navigation callbacks supplied by the caller. Most callbacks go straight through to
 * SdkProfileRoute. Only the add-funds and withdraw-funds clicks are built here, each calling
 * onNavigateToDestination with a fixed destination object and that object's own route.
 */
package com.vellazo.sdk.ui.feature.profile.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.vellazo.VerificationProcedure
import com.vellazo.add_funds_flow.navigation.AddFundsDestination
import com.vellazo.LucraNavigationDestination
import com.vellazo.matchup.MatchupType
import com.vellazo.sdk.ui.feature.profile.SdkProfileRoute
import com.vellazo.withdraw_funds_flow.navigation.WithdrawFundsDestination

/**
 * Holds no state of its own: every navigation action is a lambda supplied by the caller, so the
 * caller owns all back stack changes.
 */
fun NavGraphBuilder.sdkProfileRoute(
    onBackClick: () -> Unit,
    onNavigateToDestination: (destination: LucraNavigationDestination, route: String) -> Unit,
    launchVerificationThenAddFunds: (procedure: VerificationProcedure) -> Unit,
    launchVerificationThenWithdrawFunds: (procedure: VerificationProcedure) -> Unit,
    navigateToDemographicCollection: () -> Unit,
    navigateToCreateSportsContestMethod: (matchupType: MatchupType) -> Unit,
    navigateToGYPContestCreation: () -> Unit,
    navigateToFindTournament: () -> Unit,
    navigateToTournament: (tournamentId: String) -> Unit,
    navigateToRecreationalMatchupDetails: (Id: String) -> Unit,
    navigateToAchievements: () -> Unit,
) {
    // The stats summary graph fetches this entry by the same route to share its view model, so the
    // route must stay identical in both places.
    composable(route = SdkProfileDestination.route) {
        // The add-funds and withdraw-funds clicks take both destination and route from one object,
        // so each pair agrees. The raw onNavigateToDestination is also passed on for any other
        // target.
        SdkProfileRoute(
            onBackClick = onBackClick,
            onWithdrawFundsClick = {
                onNavigateToDestination(
                    WithdrawFundsDestination,
                    WithdrawFundsDestination.route
                )
            },
            onAddFundsClick = {
                onNavigateToDestination(AddFundsDestination, AddFundsDestination.route)
            },
            navigateToDemographicCollection = navigateToDemographicCollection,
            navigateToFindTournament = navigateToFindTournament,
            launchVerificationThenAddFunds = launchVerificationThenAddFunds,
            launchVerificationThenWithdrawFunds = launchVerificationThenWithdrawFunds,
            navigateToCreateSportsContestMethod = navigateToCreateSportsContestMethod,
            navigateToGYPContestCreation = navigateToGYPContestCreation,
            navigateToTournament = navigateToTournament,
            navigateToRecreationalMatchupDetails = navigateToRecreationalMatchupDetails,
            onNavigateToDestination = onNavigateToDestination,
            navigateToAchievements = navigateToAchievements,
        )
    }
}
