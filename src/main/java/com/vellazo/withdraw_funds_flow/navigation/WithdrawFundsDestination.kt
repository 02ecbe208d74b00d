/*
 * Registers the withdraw-funds screen, reachable by route or by either of two deep-link URIs. Its
 * back-stack entry owns the WithdrawFundsViewModel that the ACH and physical-check screens also
 * obtain. The outside callbacks, snackbar host and SDK coroutine scope pass straight through to
 * WithdrawFundRoute, and child destinations are added afterwards through nestedGraphs.
 */
package com.vellazo.withdraw_funds_flow.navigation

import com.vellazo.LucraNavigationDestination
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import com.vellazo.VerificationProcedure
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.withdraw_funds_flow.screens.WithdrawFundRoute
import com.vellazo.withdraw_funds_flow.view_models.WithdrawFundsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * This destination overrides no requiredParentRoute, because it is the parent that the child
 * destinations name.
 */
object WithdrawFundsDestination: LucraNavigationDestination {
    override val route: String = "withdraw_funds_route"
    override val destination: String = "withdraw_funds_destination"
}

fun NavGraphBuilder.withdrawFundsGraph(
    onBackClick: () -> Unit,
    navController: NavHostController,
    navigateToIdVerification: (verificationProcedure: VerificationProcedure) -> Unit,
    navigateToContactSupport: () -> Unit,
    navigateToTransactionHistory: () -> Unit,
    showSSNFormScreen: () -> Unit,
    snackbarHostState: SnackbarHostState,
    sdkScope: CoroutineScope,
    nestedGraphs: NavGraphBuilder.() -> Unit
) {
    composable(
        route = WithdrawFundsDestination.route,
        deepLinks = listOf(
            navDeepLink { uriPattern = "https://www.vendor.example/navigate/WithdrawFunds" },
            navDeepLink { uriPattern = "https://www.vendor.example/WithdrawFunds" },
        )
    ) { backStackEntries ->
        val sdkDependencies = LocalSdkDependencies.current
        // The view model is scoped to the withdraw funds entry so the nested screens share it.
        val parentEntry = remember(backStackEntries) {
            // Here the lookup finds this composable's own entry, so the view model lives as long
            // as the withdraw-funds screen stays on the back stack.
            navController.getBackStackEntry(WithdrawFundsDestination.route)
        }
        val viewModel: WithdrawFundsViewModel = viewModel(
            viewModelStoreOwner = parentEntry,
            factory = WithdrawFundsViewModel.Factory(sdkDependencies)
        )
        // The ID-verification callback always requests FullKYCVerification, so the route cannot
        // choose a different procedure.
        WithdrawFundRoute(
            onBackClick = onBackClick,
            showSSNFormScreen = showSSNFormScreen,
            navigateToIdVerification = { navigateToIdVerification(VerificationProcedure.FullKYCVerification) },
            navigateToContactSupport = navigateToContactSupport,
            navigateToTransactionHistory = navigateToTransactionHistory,
            snackbarHostState = snackbarHostState,
            sdkScope = sdkScope,
            parentViewModel = viewModel,
        )
    }
    // Invoked on the same builder, so the child screens become sibling destinations in this graph.
    nestedGraphs()
}
