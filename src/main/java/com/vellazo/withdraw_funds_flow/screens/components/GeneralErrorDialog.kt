package com.vellazo.withdraw_funds_flow.screens.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.vellazo.core.designsystem.component.dialog.SlottedDialog

@Composable
fun GeneralErrorDialog(
    onDismiss: () -> Unit,
    onContactSupportClicked: () -> Unit,
    errorMessage: String,
) {
    // The "Contact support" button closes the dialog before running onContactSupportClicked, and
    // "Ok" only closes it, so both buttons always leave the dialog dismissed.
    SlottedDialog(
        { },
        barColor = Color.Companion.Black,
        headerText = "ERROR",
        bodyText = errorMessage,
        bodyTextColor = Color.Companion.White,
        confirmButtonText = "Ok",
        confirmButtonColor = Color.Companion.Black,
        confirmButtonBorderColor = Color.Companion.White,
        dismissButtonText = "Contact support",
        dismissButtonColor = Color.Companion.Black,
        dismissButtonBorderColor = Color.Companion.Black,
        onDismissRequest = onDismiss,
        onDismissButtonClicked = {
            onDismiss()
            onContactSupportClicked()
        },
        onConfirmButtonClicked = onDismiss
    )
}

/**
 * Preview uses no-op callbacks, so neither button does anything here.
 */
@Preview
@Composable
private fun GeneralErrorDialogPreview() {
    GeneralErrorDialog(
        {},
        {},
        "Something went wrong. Code: ex012"
    )
}
