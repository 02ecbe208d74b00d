package com.vellazo.ssn_form.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.vellazo.core.designsystem.component.dialog.SlottedDialog

/**
 * Both buttons and the dialog's own dismissal call onDismiss, so the caller always hides it the
 * same way.
 */
@Composable
fun SubmissionErrorDialog(
    onDismiss: () -> Unit,
    onContactSupportClicked: () -> Unit
) {
    // Contact support dismisses before calling onContactSupportClicked, so the dialog is already
    // closed when support navigation starts.
    SlottedDialog(
        content = {},
        title = "Unable to verify SSN",
        description = "We’re unable to verify your SSN. You can try again or contact our support for assistance.",
        titleColor = Color.Black,
        descriptionColor = Color.White,
        buttonText1 = "Ok",
        button1ContainerColor = Color.Black,
        button1ContentColor = Color.White,
        buttonText2 = "Contact support",
        button2ContainerColor = Color.Black,
        button2ContentColor = Color.Black,
        onButton1Click = onDismiss,
        onButton2Click = {
            onDismiss()
            onContactSupportClicked()
        },
        onDismiss = onDismiss
    )
}

@Preview
@Composable
private fun SubmissionErrorDialogPreview() {
    SubmissionErrorDialog(
        onDismiss = {},
        onContactSupportClicked = {}
    )
}
