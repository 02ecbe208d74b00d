/*
 * Keeps one shared composable lambda that shows LoadingScreen with no arguments.
 */
package com.vellazo.login_flow.verify_identity.presentation.screen

import androidx.compose.runtime.Composable

internal val loadingContentLambda: @Composable () -> Unit = {
    LoadingScreen()
}
