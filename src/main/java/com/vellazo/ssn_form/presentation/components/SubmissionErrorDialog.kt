/*
 * Shows a fixed error dialog for a failed SSN verification and routes its two buttons and any
 * dismiss request to the caller's callbacks. The caller decides whether the dialog is shown.
 */
package com.vellazo.ssn_form.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.vellazo.core.designsystem.component.dialog.SlottedDialog

@Composable
fun SubmissionErrorDialog(
    onDismiss: () -> Unit,
    onContactSupportClicked: () -> Unit
) {
    // Ok and dismiss requests both call onDismiss. Contact support calls onDismiss first and then
    // onContactSupportClicked, so the caller handles the dismissal before the support action. The
    // content slot is empty because the title and subtitle hold all the text.
    SlottedDialog(
        content = {},
        title = "Unable to verify SSN",
        subTitle = "We’re unable to verify your SSN. You can try again or contact our support for assistance.",
        textColor = Color.White,
        primaryButtonString = "Ok",
        primaryButtonColor = Color.Black,
        primaryButtonTextColor = Color.White,
        secondaryButtonString = "Contact support",
        secondaryButtonBorderColor = Color.Black,
        secondaryButtonTextColor = Color.Black,
        onPrimaryButtonClicked = onDismiss,
        onSecondaryButtonClicked = {
            onDismiss()
            onContactSupportClicked()
        },
        onDismissRequest = onDismiss
    )
}

/**
 * Uses no-op callbacks, so the buttons do nothing in the preview.
 */
@Preview
@Composable
private fun SubmissionErrorDialogPreview() {
    SubmissionErrorDialog(
        onDismiss = {},
        onContactSupportClicked = {}
    )
}
