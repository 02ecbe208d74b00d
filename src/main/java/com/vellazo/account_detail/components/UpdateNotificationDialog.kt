package com.vellazo.account_detail.components

import androidx.compose.runtime.Composable

import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog

/**
 * Both outcomes share one callback, and the caller's showDialog flag alone decides visibility.
 */
@Composable
fun UpdateNotificationDialog(
    updateSuccess: Boolean,
    onPrimaryButtonClicked: () -> Unit,
    showDialog: Boolean
) {
    if (updateSuccess) {
        // Dismissing runs the same callback as OK, so every close path behaves alike.
        SimpleTextDialog(
            description = "Your information has been updated",
            primaryActionButtonText = "OK",
            onPrimaryButtonClicked = { onPrimaryButtonClicked() },
            onDismissRequested = { onPrimaryButtonClicked() },
            showDialog = showDialog
        )
    } else {
        SimpleTextDialog(
            description = "Unable to update your information",
            primaryActionButtonText = "OK",
            secondaryText = "Please try again later.",
            onPrimaryButtonClicked = { onPrimaryButtonClicked() },
            onDismissRequested = { onPrimaryButtonClicked() },
            showDialog = showDialog
        )
    }
}
