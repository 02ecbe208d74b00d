/*
 * Shows a black error dialog titled "ERROR" with the caller's message as its subtitle; every
 * button and dismiss request calls onDismiss, and "Contact support" also calls the support
 * callback.
 */
package com.vellazo.withdraw_funds_flow.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.vellazo.core.designsystem.component.dialog.SlottedDialog

/**
 * Holds no visibility state of its own, so the caller must stop composing it once onDismiss runs.
 */
@Composable
fun GeneralErrorDialog(
    onDismiss: () -> Unit,
    onContactSupportClicked: () -> Unit,
    errorMessage: String,
) {
    // The secondary handler calls onDismiss first, then onContactSupportClicked.
    SlottedDialog(
        { },
        containerColor = Color.Companion.Black,
        title = "ERROR",
        subTitle = errorMessage,
        textColor = Color.Companion.White,
        primaryButtonString = "Ok",
        primaryButtonColor = Color.Companion.Black,
        primaryButtonTextColor = Color.Companion.White,
        secondaryButtonString = "Contact support",
        secondaryButtonBorderColor = Color.Companion.Black,
        onDismissRequest = onDismiss,
        onSecondaryButtonClicked = {
            onDismiss()
            onContactSupportClicked()
        },
        onPrimaryButtonClicked = onDismiss
    )
}

@Preview
@Composable
private fun GeneralErrorDialogPreview() {
    // The two positional lambdas are no-op onDismiss and onContactSupportClicked handlers.
    GeneralErrorDialog(
        {},
        {},
        "Something went wrong. Code: ex012"
    )
}
