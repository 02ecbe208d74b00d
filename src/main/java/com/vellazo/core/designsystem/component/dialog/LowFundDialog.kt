/*
 * Shows a fixed low-funds message through SimpleTextDialog, passing the caller's two callbacks
 * through unchanged, and adds a preview that renders it with empty handlers.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties

@Composable
fun LowFundsDialog(onPrimaryButtonClicked: () -> Unit, onDismiss: () -> Unit) {
    // Both flags let a back press or an outside tap request dismissal.
    val properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true
    )
    // showDialog is hard-coded true, so callers control visibility by composing or skipping this
    // function.
    SimpleTextDialog(
        title = "Low funds",
        buttonText = "ADD FUNDS",
        subtitle = "Looks like you don’t have enough funds for this matchup.",
        onPrimaryButtonClicked = onPrimaryButtonClicked,
        onDismissRequest =  onDismiss,
        showDialog = true,
        dialogProperties = properties,
    )
}

@ThemeDrawerPreviews
@Composable
private fun LowFundsDialogPreview() {
    LowFundsDialog(
        onPrimaryButtonClicked = { },
        onDismiss = { }
    )
}
