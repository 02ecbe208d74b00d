/*
 * Builds a black-on-white identity verification dialog on top of SlottedDialog, with an optional
 * block of bulleted tips as its slot content. IdentityVerificationDialog passes the title, button
 * labels and callbacks through to SlottedDialog with fixed colors, and BulletPoint draws each tip.
 * A preview shows a failure message with two tips and both buttons.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor

/**
 * Passing an empty helpfulTips list leaves the content slot empty, and an empty subTitle is sent
 * on as null instead of an empty string. The secondary label and callback are optional and are
 * forwarded as they are, null included.
 */
@Composable
fun IdentityVerificationDialog(
    title: String,
    subTitle: String,
    primaryButtonString: String,
    primaryButtonClicked: () -> Unit,
    helpfulTips: List<String> = emptyList(),
    onDismissRequest: () -> Unit,
    secondaryButtonString: String? = null,
    secondaryButtonClicked: (() -> Unit)? = null
) {
    SlottedDialog(
        content = {
            if (helpfulTips.isNotEmpty()) {
                // The column spans the full width and centers the divider and heading, but
                // BulletPoint fills the width itself, so tips stay left-aligned.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The gaps below each item are fixed: 16dp under the divider, 12dp under the
                    // heading, and 8dp under each tip, including the last one.
                    LucraHorizontalDivider(color = onBackgroundVariantColor(), modifier = Modifier.padding(bottom = 16.dp))

                    Text(
                        "Helpful tips:",
                        color = onBackgroundVariantColor(),
                        style = BodyFont().copy(fontWeight = FontWeight.Medium),
                        modifier = Modifier.padding(bottom = 12.dp)
                    )

                    // Tips are shown in list order, and a duplicate entry is shown twice.
                    helpfulTips.forEach { tip ->
                        BulletPoint(
                            text = tip,
                            modifier = Modifier.padding(bottom = 8.dp)
                        )
                    }
                }
            }
        },
        title = title,
        subTitle = subTitle.ifEmpty { null },
        textColor = Color.Black,
        containerColor = Color.White,
        primaryButtonString = primaryButtonString,
        primaryButtonTextColor = Color.Black,
        primaryButtonColor = Color.White,
        secondaryButtonString = secondaryButtonString,
        secondaryButtonTextColor = Color.Black,
        secondaryButtonBorderColor = Color.Black,
        onPrimaryButtonClicked = primaryButtonClicked,
        onSecondaryButtonClicked = secondaryButtonClicked,
        onDismissRequest = onDismissRequest,
    )
}

@Composable
private fun BulletPoint(text: String, modifier: Modifier = Modifier) {
    // A bullet character and a space go before the text, so "Check ID" is drawn as "• Check ID".
    // Full width with start alignment makes wrapped lines begin at the left edge.
    Text(
        text = "\u2022 $text",
        color = Color.Black,
        style = BodySmallFont(),
        textAlign = TextAlign.Start,
        modifier = modifier.fillMaxWidth()
    )
}

@Preview
@Composable
private fun IdentityVerificationDialogPreview() {
    // The second tip is long enough to show how a bullet wraps.
    val helpfulTips = listOf(
        "All information matches your government ID",
        "If you've moved in the last 12 months, use your most recent permanent address"
    )
    IdentityVerificationDialog(
        title = "UNABLE TO VERIFY",
        subTitle = "We're unable to verify your identity. You can try again or contact our support for assistance.",
        primaryButtonString = "Ok",
        primaryButtonClicked = {},
        helpfulTips = helpfulTips,
        onDismissRequest = {},
        secondaryButtonString = "Contact support",
        secondaryButtonClicked = {}
    )
}
