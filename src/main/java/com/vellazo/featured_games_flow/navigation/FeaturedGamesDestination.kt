/*
 * Registers the featured games screen with Compose Navigation. The destination object supplies a
 * route template with an optional locationId query argument and builds concrete routes from it.
 * The graph extension declares that argument, creates the featured-games and recreational-game
 * view models from the current SDK dependencies, and passes them with the caller's navigation
 * callbacks to FeaturedGamesRoute inside LucraTheme.
 */
package com.vellazo.featured_games_flow.navigation

import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.vellazo.LucraNavigationDestination
import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.create_recreational_game_flow.creator_flow.state.CreateRecreationalGameViewModel
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.featured_games_flow.presentation.FeaturedGamesRoute
import com.vellazo.featured_games_flow.state.FeaturedGamesViewModel

data object FeaturedGamesDestination : LucraNavigationDestination {
    const val locationIdArg = "locationId"
    /**
     * The query-string form keeps locationId optional, so one template matches routes both with
     * and without it.
     */
    override val route: String = "featured_games_route?locationId={${locationIdArg}}"
    override val destination: String = "featured_games_destination"

    /**
     * Leaves out the query when locationId is null instead of writing a literal null:
     * createRoute("42") gives featured_games_route?locationId=42, and createRoute() gives
     * featured_games_route. The second still matches route because the argument has a default.
     */
    fun createRoute(locationId: String? = null): String =
        if (locationId != null) "featured_games_route?locationId=$locationId"
        else "featured_games_route"
}

fun NavGraphBuilder.addCreateGamesContestGraph(
    onBackClick: () -> Unit,
    navigateToContestDetail: (gameId: String) -> Unit,
    navigateToVerifyId: (procedure: VerificationProcedure, returnToLiveGames: Boolean) -> Unit,
    navigateToVerifyIdThenWithdrawFunds: (procedure: VerificationProcedure) -> Unit,
    navigateToAddFunds: () -> Unit,
    navigateToTournament: (
        tournamentId: String,
        participantId: String?,
        fromDeepLink: Boolean,
        isRethrowTournament: Boolean
    ) -> Unit,
    navigateToWithdrawFunds: () -> Unit,
    navigateToUserProfile: () -> Unit,
    navigateToCollectDemographicInfo: () -> Unit,
    navigateToLogIn: () -> Unit
) {
    composable(
        route = FeaturedGamesDestination.route,
        arguments = listOf(navArgument(FeaturedGamesDestination.locationIdArg) {
            type = NavType.StringType
            defaultValue = null
            // A null default needs the argument to be declared nullable, or Navigation rejects the
            // argument when the graph is built.
            nullable = true
        })
    ) {
        val sdkDependencies = LocalSdkDependencies.current
        // Both view models come from the current back stack entry's store, so they survive
        // recomposition while this destination stays on the stack. Both factories receive the same
        // dependency set.
        val featuredViewModel = viewModel<FeaturedGamesViewModel>(
            factory = FeaturedGamesViewModel.Factory(sdkDependencies)
        )
        val createRecreationalGameViewModel = viewModel<CreateRecreationalGameViewModel>(
            factory = CreateRecreationalGameViewModel.Factory(sdkDependencies)
        )
        LucraTheme {
            FeaturedGamesRoute(
                viewModel = featuredViewModel,
                createMatchupBottomSheetViewModel = createRecreationalGameViewModel,
                addFundsClicked = navigateToAddFunds,
                contestCreated = navigateToContestDetail,
                onBackClick = onBackClick,
                joinTournament = navigateToTournament,
                navigateToUserProfile = navigateToUserProfile,
                navigateToVerifyId = navigateToVerifyId,
                navigateToVerifyIdThenWithdrawFunds = navigateToVerifyIdThenWithdrawFunds,
                withdrawFundsClicked = navigateToWithdrawFunds,
                navigateToCollectDemographicInfo = navigateToCollectDemographicInfo,
                navigateToLogIn = navigateToLogIn
            )
        }
    }
}
