/*
 * Collects a flow of optional error messages and shows each non-empty one as an error snackbar on
 * the given host.
 */
package com.vellazo.login_flow.verify_identity.presentation

import androidx.compose.material3.SnackbarHostState

import com.vellazo.core.designsystem.snackbar_visuals.LucraSnackbarVisuals
import com.vellazo.core.designsystem.snackbar_visuals.SnackbarMessageType

import kotlinx.coroutines.flow.FlowCollector

internal class ErrorSnackbarCollector(
    private val snackbarHostState: SnackbarHostState,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (!value.isNullOrEmpty()) {
            // showSnackbar suspends until the snackbar is dismissed, so the next emitted message
            // waits until then.
            snackbarHostState.showSnackbar(
                LucraSnackbarVisuals(
                    messageType = SnackbarMessageType.Error,
                    message = value,
                ),
            )
        }
    }
}
