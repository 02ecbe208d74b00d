/*
 * Registers the stats summary screen and hands it the profile screen's SdkProfileLandingViewModel
 * instance. It does this by using the profile back stack entry as the view model store owner, so
 * both screens see the same loaded state.
 */
package com.vellazo.sdk.ui.feature.profile.navigation

import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.vellazo.di.LocalSdkDependencies
import com.vellazo.sdk.ui.feature.profile.SdkProfileLandingViewModel
import com.vellazo.sdk.ui.feature.profile.SdkStatsSummaryRoute

fun NavGraphBuilder.sdkStatsSummaryLandingGraph(
    onBackClick: () -> Unit,
    navController: NavHostController,
) {
    composable(SdkStatsSummaryLandingDestination.route) { backStackEntry ->

        val dependencies = LocalSdkDependencies.current

        // Share the view model with the profile screen by scoping it to the profile back stack entry
        val parentEntry = remember(backStackEntry) {
            // getBackStackEntry throws IllegalArgumentException if no profile entry is on the back
            // stack, so this screen must be reached from the profile screen. Keying remember on
            // backStackEntry does the lookup once per entry.
            navController.getBackStackEntry(SdkProfileDestination.route)
        }

        // The factory runs only when the profile entry's store holds no such view model yet.
        // Otherwise the existing one is returned.
        val viewModel: SdkProfileLandingViewModel = viewModel(
            viewModelStoreOwner = parentEntry,
            factory = SdkProfileLandingViewModel.Factory(dependencies),
        )

        SdkStatsSummaryRoute(
            onBackClick = onBackClick,
            viewModel = viewModel,
        )
    }
}
