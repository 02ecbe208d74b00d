/*
 * Registers the withdraw-method screen as a navigation destination nested under the withdraw funds
 * route, and builds its composable. The screen reuses the WithdrawFundsViewModel stored on the
 * parent withdraw funds back stack entry, so state entered earlier in the flow stays shared. The
 * parent entry must already be on the back stack when this route opens.
 */
package com.vellazo.withdraw_funds_flow.navigation

import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.vellazo.LucraNavigationDestination
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.withdraw_funds_flow.screens.WithdrawMethodRoute
import com.vellazo.withdraw_funds_flow.view_models.WithdrawFundsViewModel

object WithdrawMethodDestination : LucraNavigationDestination {
    override val route = "withdraw_method_route"
    override val destination = "withdraw_method_destination"
    override val requiredParentRoute: String = WithdrawFundsDestination.route
}

fun NavGraphBuilder.withdrawMethodGraph(
    onBackClick: () -> Unit,
    navController: NavHostController,
    onNavigateToDestination: (LucraNavigationDestination, String) -> Unit
) {
    composable(
        route = WithdrawMethodDestination.route,
    ) { backStackEntries ->
        val sdkDependencies = LocalSdkDependencies.current
        // Shares the view model held by the withdraw funds entry.
        val parentEntry = remember(backStackEntries) {
            // Navigation throws if this route is absent from the back stack, so this screen must
            // be opened from inside the withdraw funds flow.
            navController.getBackStackEntry(WithdrawFundsDestination.route)
        }
        // The factory is used only when the parent's store holds no view model yet.
        val viewModel: WithdrawFundsViewModel = viewModel(
            viewModelStoreOwner = parentEntry,
            factory = WithdrawFundsViewModel.Factory(sdkDependencies)
        )
        WithdrawMethodRoute(
            onBackClick = onBackClick,
            navigateToAchInformation = { onNavigateToDestination(ACHInformationDestination, ACHInformationDestination.route) },
            parentViewModel = viewModel
        )
    }
}
