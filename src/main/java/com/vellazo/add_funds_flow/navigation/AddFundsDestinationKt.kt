/*
 * Registers the add-funds screen in a navigation graph, reachable by its route or by two deep-link
 * URIs. On entry it reads the SDK dependencies, builds an AddFundsViewModel from them bound to the
 * route's back-stack entry, and passes it with the callbacks to AddFundRoute. Identity
 * verification from this screen always requests the full KYC procedure.
 */
package com.vellazo.add_funds_flow.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

import com.vellazo.VerificationProcedure
import com.vellazo.add_funds_flow.screens.AddFundRoute
import com.vellazo.add_funds_flow.view_models.AddFundsViewModel
import com.vellazo.di.LocalSdkDependencies

import kotlinx.coroutines.CoroutineScope

fun NavGraphBuilder.addFundsGraph(
    onBackClick: () -> Unit,
    navController: NavHostController,
    navigateToIdVerification: (VerificationProcedure) -> Unit,
    navigateToDemographicCollection: () -> Unit = {},
    snackbarHostState: SnackbarHostState,
    sdkScope: CoroutineScope,
) {
    composable(
        route = AddFundsDestination.route,
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "https://www.sports-app.example/navigate/AddFunds"
            },
            navDeepLink {
                uriPattern = "https://www.sports-app.example/AddFunds"
            },
        ),
    ) { entry ->
        val sdkDependencies = LocalSdkDependencies.current
        // The view model is scoped to the add-funds route entry
        val parentEntry = remember(entry) {
            // The lookup uses the route pattern and is remembered per entry, so the view model
            // lives as long as that back-stack entry.
            navController.getBackStackEntry(AddFundsDestination.route)
        }
        val viewModel: AddFundsViewModel = viewModel(
            viewModelStoreOwner = parentEntry,
            factory = AddFundsViewModel.Factory(
                deps = sdkDependencies
            ),
        )
        // Keyed on the incoming callback, this keeps the same lambda across recompositions until
        // navigateToIdVerification changes.
        val onVerifyIdentity = remember(navigateToIdVerification) {
            {
                navigateToIdVerification(VerificationProcedure.FullKYCVerification)
            }
        }
        AddFundRoute(
            onBackClick = onBackClick,
            navigateToIdVerification = onVerifyIdentity,
            navigateToDemographicCollection = navigateToDemographicCollection,
            snackbarHostState = snackbarHostState,
            sdkScope = sdkScope,
            parentViewModel = viewModel,
        )
    }
}
