/*
 * Holds the text, button callbacks and optional log text for the initialization error screen.
 */
package com.vellazo.sdk.ui.state

internal data class InitializationErrorUi(
    val message: String,
    val supportingMessage: String?,
    val primaryButtonText: String,
    val onPrimaryClick: () -> Unit,
    val onBackClick: () -> Unit,
    val logMessage: String? = null,
)
