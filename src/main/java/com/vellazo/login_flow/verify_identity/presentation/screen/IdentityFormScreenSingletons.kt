/*
 * Keeps one shared composable lambda that shows IdentityFormScreen, passing it an empty trailing
 * lambda.
 */
package com.vellazo.login_flow.verify_identity.presentation.screen

import androidx.compose.runtime.Composable

internal val identityFormContentLambda: @Composable () -> Unit = {
    IdentityFormScreen { }
}
