/*
 * Builds the home graph as one destination, reachable by its route or by four deep links. The
 * destination creates the home and feed view models from the SDK dependencies and wires the
 * navigation callbacks into HomeRoute. After that, the caller's nestedGraphs lambda adds more
 * destinations to the same builder.
 */
package com.vellazo.home_landing.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

import com.vellazo.VerificationProcedure
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.home_landing.screens.home.FilterFeedViewModel
import com.vellazo.home_landing.screens.home.HomeRoute
import com.vellazo.home_landing.view_models.HomeViewModel
import com.vellazo.matchup.MatchupType

/**
 * Callbacks that default to {} do nothing unless the caller supplies them; the others must be
 * given.
 */
fun NavGraphBuilder.homeGraph(
    onBackClicked: () -> Unit,
    navController: NavHostController,
    onLaunchVerification: (VerificationProcedure) -> Unit = {},
    navigateToAddFundsMethod: () -> Unit = {},
    navigateToLogin: () -> Unit = {},
    navigateToUserInfo: () -> Unit = {},
    navigateToCreateSportsContestMethod: (MatchupType?) -> Unit,
    navigateToGYPContestCreation: () -> Unit,
    nestedGraphs: NavGraphBuilder.() -> Unit,
    navigateToContestDetails: (MatchupType) -> Unit,
    navigateToCreateRecommendedContestMethod: (String?, String?, String?) -> Unit,
    onCreateTakeEmClicked: (String?, String?, String?) -> Unit
){
    // Shared prefix for the deep links. Dashboard and PublicFeed each accept both a /navigate/
    // form and a bare form.
    val baseUrl = "https://www.contests.example"
    composable(
        HomeDestination.route,
        deepLinks = listOf(
            navDeepLink { uriPattern = "$baseUrl/navigate/Dashboard" },
            navDeepLink { uriPattern = "$baseUrl/Dashboard" },
            navDeepLink { uriPattern = "$baseUrl/navigate/PublicFeed" },
            navDeepLink { uriPattern = "$baseUrl/PublicFeed" }
        )
    ) { backstackEntry ->
        val sdkDependencies = LocalSdkDependencies.current
        // HomeViewModel is scoped to the home route's back stack entry, so the same instance lasts
        // as long as that entry. It is built through the factory from the SDK dependencies.
        val viewModel = androidx.lifecycle.viewmodel.compose.viewModel<HomeViewModel>(
            viewModelStoreOwner = remember(backstackEntry) {
                navController.getBackStackEntry(HomeDestination.route)
            },
            factory = HomeViewModel.Factory(deps = sdkDependencies)
        )
        // No owner is passed, so this view model uses the default owner, which inside composable
        // is this destination's entry.
        val publicFeedViewModel = androidx.lifecycle.viewmodel.compose.viewModel<FilterFeedViewModel>(
            factory = FilterFeedViewModel.Factory(deps = sdkDependencies)
        )

        HomeRoute(
            navigateToAddFundsMethod = navigateToAddFundsMethod,
            onBackClicked = onBackClicked,
            navigateToCreateSportsContestMethod = navigateToCreateSportsContestMethod,
            navigateToGYPContestCreation = navigateToGYPContestCreation,
            navigateToCreateRecommendedContestMethod = navigateToCreateRecommendedContestMethod,
            navigateToUserInfo = navigateToUserInfo,
            navigateToLogin = navigateToLogin,
            launchVerificationFlow = onLaunchVerification,
            onCreateTakeEmClicked = onCreateTakeEmClicked,
            navigateToContestDetails = navigateToContestDetails,
            viewModel = viewModel,
            filterFeedViewModel = publicFeedViewModel
        )
    }
    
    nestedGraphs()
}
