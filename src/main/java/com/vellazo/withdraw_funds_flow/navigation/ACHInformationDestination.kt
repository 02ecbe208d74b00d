/*
 * Registers the ACH information screen and gives it the WithdrawFundsViewModel owned by the
 * withdraw-funds back-stack entry, so input entered here is seen by that screen. Its
 * navigateToWithdrawFunds callback pops the stack back to the existing withdraw-funds entry
 * instead of pushing a new one.
 */
package com.vellazo.withdraw_funds_flow.navigation

import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.vellazo.LucraNavigationDestination
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.withdraw_funds_flow.screens.ACHInformationRoute
import com.vellazo.withdraw_funds_flow.view_models.WithdrawFundsViewModel

object ACHInformationDestination: LucraNavigationDestination {
    override val route: String = "ach_information_route"
    override val destination: String = "ach_information_destination"
    override val requiredParentRoute: String = WithdrawFundsDestination.route
}

internal fun NavGraphBuilder.achInformationGraph(
    onBackClick: () -> Unit,
    navController: NavHostController,
) {
    composable(route = ACHInformationDestination.route) { backStackEntry ->

        val dependencies = LocalSdkDependencies.current
        // The view model is scoped to the withdraw funds entry so its state is shared
        val parentEntry = remember(backStackEntry) {
            // getBackStackEntry throws if no withdraw-funds entry is on the stack, so this screen
            // must be opened from within that flow. Keying remember on backStackEntry keeps the
            // lookup from repeating on each recomposition.
            navController.getBackStackEntry(WithdrawFundsDestination.route)
        }

        val withdrawFundsViewModel: WithdrawFundsViewModel = viewModel(
            viewModelStoreOwner = parentEntry,
            factory = WithdrawFundsViewModel.Factory(dependencies)
        )

        ACHInformationRoute(
            onBackClick = onBackClick,
            navigateToWithdrawFunds = {
                navController.popBackStack(
                    route = WithdrawFundsDestination.route,
                    inclusive = false,
                )
            },
            parentViewModel = withdrawFundsViewModel
        )
    }
}
