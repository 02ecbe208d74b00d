/*
 * Shows a modal dialog with a title, a QR code built from a string and one button, stacked in a
 * centered purple column on a rounded surface. Back press and outside taps go to onDismissRequest
 * by default, and the button goes to onPrimaryButtonClicked. The dialog keeps no visibility state,
 * so the caller hides it by no longer composing it.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.vellazo.core.designsystem.component.QRCode
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.purple
import com.vellazo.core.designsystem.theme.white

/**
 * Passing dialogProperties with either dismiss flag set to false stops that gesture from reaching
 * onDismissRequest.
 */
@Composable
fun QrCodeDialog(
    onDismissRequest: () -> Unit,
    onPrimaryButtonClicked: () -> Unit,
    dialogProperties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true
    ),
    title: String,
    qrCodeString: String,
    buttonText: String
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = dialogProperties
    ) {
        Surface(
            modifier = Modifier,
            shape = RoundedCornerShape(10.dp)
        ) {
            // The background comes before the padding in the modifier chain, so the purple fills
            // the 24dp padding area too. Swapping the order would leave the padding uncolored.
            Column(
                modifier = Modifier
                    .background(color = purple)
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = title,
                    modifier = Modifier,
                    color = white,
                    textAlign = TextAlign.Center,
                    style = h2Font()
                )
                Spacer(modifier = Modifier.height(30.dp))
                // The arguments are positional, so they must stay in the same order as QRCode's
                // parameters. The code is drawn at a fixed 175dp square.
                QRCode(
                    qrCodeString,
                    Modifier.size(175.dp),
                    onSurfaceColor(),
                    Color.Transparent
                )
                Spacer(modifier = Modifier.height(30.dp))
                // The click only calls onPrimaryButtonClicked and does not close the dialog by
                // itself.
                LucraTextButton(text = buttonText, onClick = onPrimaryButtonClicked)
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Preview
@Composable
fun QrCodeDialogPreview() {
    QrCodeDialog(
        onDismissRequest = {},
        onPrimaryButtonClicked = {},
        title = "Scan QR to share",
        qrCodeString = "testingqrcodestring",
        buttonText = "Done"
    )
}
