package com.vellazo.core.designsystem.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties

/**
 * ApiErrorDialog is a preset [SimpleTextDialog] for showing possible errors that might occur when an
 * API call occurs. By default, there is a single button and the default label is "OK" however a custom
 * button text can be set
 *
 * @param title Title of the dialog
 * @param errorMessage Message shown below the title
 * @param primaryButtonText Title of the default button @default OK
 * @param onPrimaryButtonClicked action to occur when the button is clicked
 * @param onDismissRequest Action that will occur or the request is made to dismiss the dialog @default onPrimaryButtonClicked
 * */
@Composable
fun ApiErrorDialog(
    title: String,
    errorMessage: String,
    primaryButtonText: String = "OK",
    onPrimaryButtonClicked: () -> Unit,
    onDismissRequest: () -> Unit = onPrimaryButtonClicked,
) {
    // Back press and outside taps are both disabled, so the user can only leave through the
    // button. onDismissRequest is still passed, but these two gestures never trigger it.
    SimpleTextDialog(
        title = title,
        buttonText = primaryButtonText,
        subtitle = errorMessage,
        onPrimaryButtonClicked = { onPrimaryButtonClicked() },
        onDismissRequest = { onDismissRequest() },
        showDialog = true,
        dialogProperties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        ),
    )
}

@Preview(showBackground = true)
@Composable
private fun ApiErrorDialogPreview() {
    // Leaves primaryButtonText and onDismissRequest at their defaults, so the button reads "OK"
    // and dismissal reuses the empty click handler.
    ApiErrorDialog(
        title = "Error",
        errorMessage = "This is an error message",
        onPrimaryButtonClicked = {},
    )
}
