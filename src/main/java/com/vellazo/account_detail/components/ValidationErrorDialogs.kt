/*
 * Shows at most one error dialog for invalid account input, with the username error taking
 * precedence over the phone number error. Whether the chosen dialog is visible is controlled
 * separately by showValidationErrorDialog, and both the OK button and an outside dismissal call
 * the same dismiss callback.
 */
package com.vellazo.account_detail.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog

// UI components for the dialog that appears when the user input is invalid

@Composable
fun ValidationErrorDialogs(
    invalidUsername: Boolean,
    invalidPhoneNumber: Boolean,
    showValidationErrorDialog: Boolean,
    dismiss: () -> Unit,
) {
    // When both flags are true, only this branch runs, so the phone number error stays hidden
    // until the username flag is cleared.
    if (invalidUsername) {
        SimpleTextDialog(
            title = "Username already in use",
            buttonText = "OK",
            onPrimaryButtonClicked = { dismiss() },
            onDismissRequest = { dismiss() },
            showDialog = showValidationErrorDialog,
        )
    } else if (invalidPhoneNumber) {
        // Unlike the username dialog, this one adds a subtitle describing the format problem.
        SimpleTextDialog(
            title = "Phone Number Error",
            buttonText = "OK",
            subtitle = "Phone number is not in the right format",
            onPrimaryButtonClicked = { dismiss() },
            onDismissRequest = { dismiss() },
            showDialog = showValidationErrorDialog,
        )
    }
}

@Preview
@Composable
private fun ValidationErrorDialogsPreview() {
    // Both flags are true here, so the preview shows only the username dialog.
    ValidationErrorDialogs(
        invalidUsername = true,
        invalidPhoneNumber = true,
        showValidationErrorDialog = true,
        dismiss = {},
    )
}
