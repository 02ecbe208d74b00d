/*
 * Shows a bottom sheet that invites players with a QR code built from a given string, a short
 * caption and up to two optional buttons. QRCodeInviteOpponent passes the title, close-button flag
 * and dismiss setting straight to BottomSheetModal. It fills the sheet with a padded column: a
 * rounded card holding the QR code and two centered text lines, then the buttons. Clicks and
 * dismissal reach the caller only through the callback parameters, and the sheet is always
 * requested as shown, so the caller hides it by no longer composing this function.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.QRCode
import com.vellazo.core.designsystem.component.bottom_sheet.BottomSheetModal
import com.vellazo.core.designsystem.component.button.LucraOutlinedButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.bold
import com.vellazo.core.designsystem.theme.normal
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * qrCodeString is the only required parameter; because it follows the defaulted lambdas, callers
 * normally pass it by name. By default no buttons are drawn, and false is passed for both
 * isDismissible and showCloseButton.
 */
@Composable
fun QRCodeInviteOpponent(
    onPrimaryClicked: () -> Unit = {},
    onOutlineClicked: () -> Unit = {},
    onDismiss: () -> Unit = {},
    qrCodeString: String,
    // bottom sheet
    isDismissible: Boolean = false,
    showCloseButton: Boolean = false,
    primaryButtonText: String? = null,
    outlineButtonText: String? = null,
    title: String = "Invite Players",
) {
    // showBottomSheet is fixed to true, so visibility is controlled entirely by whether the caller
    // composes this function.
    BottomSheetModal(
        onDismiss = onDismiss,
        showBottomSheet = true,
        title = title,
        titleTextStyle = H5Font(),
        showCloseButton = showCloseButton,
        isDismissible = isDismissible,
    ) {
        // Background comes before padding, so the 16.dp margin also gets the background color.
        // The sheet's own column scrolls the card and buttons when the sheet is shorter than
        // its content.
        Column(
            modifier = Modifier
                .background(backgroundColor())
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Clipping comes before the background, so the surface color fills only the 16.dp
            // rounded shape. The padding that follows adds 32.dp inside the card at the top and
            // bottom only.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(surfaceColor())
                    .padding(vertical = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The QR code is a fixed 150.dp square. Its background uses onBackgroundColor and
                // its modules use backgroundColor, which reverses the theme's usual pair.
                QRCode(
                    data = qrCodeString,
                    modifier = Modifier.size(150.dp),
                    backgroundColor = onBackgroundColor(),
                    qrColor = backgroundColor(),
                )

                Spacer(Modifier.height(24.dp))

                Text(
                    text = "Scan QR code",
                    style = H6Font().bold(),
                    color = onBackgroundColor(),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )

                Spacer(Modifier.height(8.dp))

                // With fillMaxWidth and TextAlign.Center, each line is centered across the card's
                // width; the embedded newline forces the two-line layout.
                Text(
                    text = "Show this to your friends to add\n them to the game instantly",
                    style = BodyFont().normal(),
                    color = onSurfaceColor(),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                )
            }

            // The 16.dp spacer sits inside let, so the gap below the card exists only when a
            // primary button is drawn.
            primaryButtonText?.let {
                Spacer(Modifier.height(16.dp))
                LucraTextButton(text = it, onClick = onPrimaryClicked)
            }

            // This button has no spacer above it and takes the full width, unlike the primary
            // button, which gets no modifier.
            outlineButtonText?.let {
                LucraOutlinedButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    color = onBackgroundColor(),
                    border = BorderStroke(1.dp, onBackgroundColor()),
                    onClick = onOutlineClicked,
                )
            }
        }

    }
}

/**
 * Exercises every option: dismissible, close button, and both buttons.
 */
@PreviewLightDark
@Composable
private fun QRCodeInviteOpponentPreview() {
    QRCodeInviteOpponent(
        onPrimaryClicked = {},
        onOutlineClicked = {},
        onDismiss = {},
        qrCodeString = "https://invite.example/invite/sample-game-123",
        isDismissible = true,
        showCloseButton = true,
        primaryButtonText = "Share Link",
        outlineButtonText = "Cancel",
        title = "Invite Players"
    )
}

@PreviewLightDark
@Composable
private fun QRCodeInviteOpponentMinimalPreview() {
    // Relies on the defaults, so neither button is shown and neither the close button nor
    // dismissal is enabled.
    QRCodeInviteOpponent(
        qrCodeString = "https://invite.example/invite/minimal-123",
        title = "Join Game"
    )
}
