/*
 * Shows an information dialog with a caller-supplied title and description and a single "Got It"
 * button. It is built on SlottedDialog with an empty content slot, and a preview renders it in
 * light and dark themes.
 */
package com.vellazo.create_recreational_game_flow.creator_flow.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.vellazo.core.designsystem.component.dialog.SlottedDialog

@Composable
fun HowToWinInfoDialog(
    title: String,
    description: String,
    onDismiss: () -> Unit,
) {
    // Both the button click and a dismiss request call onDismiss, so every way of closing the
    // dialog goes through the caller's one callback.
    SlottedDialog(
        content = {},
        title = title,
        subTitle = description,
        textColor = Color.White,
        primaryButtonString = "Got It",
        primaryButtonTextColor = Color.Black,
        primaryButtonColor = Color.White,
        onPrimaryButtonClicked = onDismiss,
        onDismissRequest = onDismiss,
    )
}

@PreviewLightDark
@Composable
private fun HowToWinInfoDialogPreview() {
    HowToWinInfoDialog(
        title = "How to Win",
        description = "The winning team splits the total pot equally, and the amount " +
            "each winning player gets is based off of the below formula.",
        onDismiss = {},
    )
}
