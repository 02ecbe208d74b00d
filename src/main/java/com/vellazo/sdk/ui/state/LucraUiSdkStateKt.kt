/*
 * Builds a LucraUiSdkState during composition, using the logger from LocalLucraLogger, and keeps
 * that instance across recompositions.
 */
@file:JvmName("LucraUiSdkStateKt")

package com.vellazo.sdk.ui.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController

import com.vellazo.core.designsystem.logging.LocalLucraLogger

/**
 * Creates and remembers a LucraUiSdkState.
 */
@Composable
fun rememberLucraUiSdkState(
    controller: NavHostController = rememberNavController(),
    onBackPressedToExitSdk: () -> Unit,
): LucraUiSdkState {
    val logger = LocalLucraLogger.current
    // Keyed only on controller: a new instance is built when the controller changes, and otherwise
    // the callback and logger captured at creation stay in use.
    return remember(controller) {
        LucraUiSdkState(
            navController = controller,
            onBackPressedToExitSdk = onBackPressedToExitSdk,
            lucraLogger = logger,
        )
    }
}
