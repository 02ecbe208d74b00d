/*
 * Adds the SSN form screen to a navigation graph, forwarding the caller's back and support
 * callbacks, snackbar state and SDK scope unchanged to the screen composable.
 */
@file:JvmName("SSNFormDestinationKt")

package com.vellazo.ssn_form.navigation

import androidx.compose.material3.SnackbarHostState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.vellazo.ssn_form.presentation.SSNFormRoute

import kotlinx.coroutines.CoroutineScope

internal fun NavGraphBuilder.ssnFormGraph(
    onBackClick: () -> Unit,
    onNavigateToCustomerSupport: () -> Unit,
    snackbarHostState: SnackbarHostState,
    sdkScope: CoroutineScope,
) {
    // Keyed by the route string, so navigating to that route shows this screen.
    composable(SSNFormDestination.route) {
        SSNFormRoute(
            onBackClick = onBackClick,
            onNavigateToCustomerSupport = onNavigateToCustomerSupport,
            snackbarHostState = snackbarHostState,
            sdkScope = sdkScope,
        )
    }
}
