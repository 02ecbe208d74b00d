/*
 * Registers the stats summary screen and hands it the ProfileLandingViewModel owned by the profile
 * landing back stack entry. Both screens therefore share one view model instance and read the same
 * state.
 */
package com.vellazo.profile.navigation

import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.vellazo.LucraNavigationDestination
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.profile.ProfileLandingViewModel
import com.vellazo.profile.screens.stats_summary.StatsSummaryRoute

object StatsSummaryLandingDestination : LucraNavigationDestination {
    override val route = "stats_summary_landing_route"
    override val destination = "stats_summary_landing_destination"
    /**
     * The getBackStackEntry lookup below needs the landing entry to be on the back stack, and
     * Navigation throws if it is missing.
     */
    override val requiredParentRoute: String = ProfileLandingDestination.route
}

fun NavGraphBuilder.statsSummaryLandingGraph(
    onBackClick: () -> Unit,
    navController: NavHostController,
) {
    composable(
        route = StatsSummaryLandingDestination.route,
    ) { navBackStackEntry ->
        val sdkDependencies = LocalSdkDependencies.current
        // Share the view model scoped to the profile landing entry
        val rootNavBackStackEntry = remember(navBackStackEntry) {
            // Keyed on navBackStackEntry, so the lookup runs again only when this screen's entry
            // changes and not on every recomposition.
            navController.getBackStackEntry(ProfileLandingDestination.route)
        }
        // The factory builds a view model only if the landing entry's store has none yet;
        // otherwise the existing instance is returned.
        val profileLandingViewModel: ProfileLandingViewModel = viewModel(
            viewModelStoreOwner = rootNavBackStackEntry,
            factory = ProfileLandingViewModel.Factory(sdkDependencies),
        )
        StatsSummaryRoute(
            onBackClick = onBackClick,
            viewModel = profileLandingViewModel,
        )
    }
}
