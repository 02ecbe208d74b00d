/*
 * Adds the physical-check information screen to the graph with the same wiring as the ACH screen.
 * It looks up the withdraw-funds entry, takes its shared view model, and returns to it by popping
 * the stack.
 */
package com.vellazo.withdraw_funds_flow.navigation

import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.vellazo.LucraNavigationDestination
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.withdraw_funds_flow.screens.PhysicalCheckInformationRoute
import com.vellazo.withdraw_funds_flow.view_models.WithdrawFundsViewModel

object PhysicalCheckInformationDestination: LucraNavigationDestination {
    override val route: String = "physical_check_information_route"
    override val destination: String = "physical_check_information_destination"
    override val requiredParentRoute: String = WithdrawFundsDestination.route
}

internal fun NavGraphBuilder.physicalCheckInformationGraph(
    onBackClick: () -> Unit,
    navController: NavHostController,
) {
    composable(route = PhysicalCheckInformationDestination.route) { backStackEntry ->

        val dependencies = LocalSdkDependencies.current
        // The view model is scoped to the withdraw funds entry so its state is shared
        val parentEntry = remember(backStackEntry) {
            navController.getBackStackEntry(WithdrawFundsDestination.route)
        }

        // With the parent entry as viewModelStoreOwner, this returns the instance already held by
        // the withdraw-funds entry. The factory runs only if no instance exists yet.
        val withdrawFundsViewModel: WithdrawFundsViewModel = viewModel(
            viewModelStoreOwner = parentEntry,
            factory = WithdrawFundsViewModel.Factory(dependencies)
        )

        // Because inclusive is false, the withdraw-funds entry stays on the stack after the pop.
        // Its shared view model therefore survives the return.
        PhysicalCheckInformationRoute(
            onBackClick = onBackClick,
            navigateToWithdrawFunds = {
                navController.popBackStack(
                    route = WithdrawFundsDestination.route,
                    inclusive = false,
                )
            },
            parentViewModel = withdrawFundsViewModel,
        )
    }
}
