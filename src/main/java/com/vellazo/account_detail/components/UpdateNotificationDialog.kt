/*
 * Shows one of two fixed-text dialogs reporting whether an update succeeded, and leaves visibility
 * to the caller through showDialog.
 */
package com.vellazo.account_detail.components

import androidx.compose.runtime.Composable

import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog

@Composable
fun UpdateNotificationDialog(
    updateSuccess: Boolean,
    onPrimaryButtonClicked: () -> Unit,
    showDialog: Boolean
) {
    // Both branches send the OK button and dismissal to the same callback, so the caller has one
    // place to hide the dialog. Only the failure branch adds a subtitle.
    if (updateSuccess) {
        SimpleTextDialog(
            title = "Your information has been updated",
            buttonText = "OK",
            onPrimaryButtonClicked = { onPrimaryButtonClicked() },
            onDismissRequest = { onPrimaryButtonClicked() },
            showDialog = showDialog
        )
    } else {
        SimpleTextDialog(
            title = "Unable to update your information",
            buttonText = "OK",
            subtitle = "Please try again later.",
            onPrimaryButtonClicked = { onPrimaryButtonClicked() },
            onDismissRequest = { onPrimaryButtonClicked() },
            showDialog = showDialog
        )
    }
}
