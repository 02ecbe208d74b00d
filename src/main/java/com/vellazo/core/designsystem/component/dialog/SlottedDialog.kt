/*
 * Shows a modal dialog card that stacks an optional title, an optional subtitle, a caller-supplied
 * content slot and up to two full-width buttons, centred in one column. Each text or button
 * appears only when its string is non-null, but the content box is always laid out. Dismissal goes
 * through Compose's Dialog using the given properties, and button taps go only to their optional
 * callbacks.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.button.SecondaryButton
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * The modifier is applied to the inner Column, not to the Dialog or the Surface, so callers size
 * or decorate the card's body rather than the window.
 */
@Composable
fun SlottedDialog(
    content: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    title: String? = null,
    subTitle: String? = null,
    textColor: Color = onSurfaceColor(),
    containerColor: Color = surfaceColor(),
    primaryButtonString: String? = null,
    primaryButtonColor: Color = primaryColor(),
    primaryButtonTextColor: Color = onPrimaryColor(),
    secondaryButtonString: String? = null,
    secondaryButtonTextColor: Color = onBackgroundColor(),
    secondaryButtonBorderColor: Color = onBackgroundVariantColor(),
    onPrimaryButtonClicked: (() -> Unit)? = null,
    onSecondaryButtonClicked: (() -> Unit)? = null,
    onDismissRequest: () -> Unit = {},
    dialogProperties: DialogProperties = DialogProperties(true, true),
) {
    // The default DialogProperties(true, true) sets dismissOnBackPress and dismissOnClickOutside,
    // so a back press or a tap outside both call onDismissRequest.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = dialogProperties
    ) {
        // The Surface clips its content to the 16dp rounded shape, so the Column's background
        // follows the corners.
        Surface(
            shape = RoundedCornerShape(16.dp)
        ) {
            // The background is drawn before the padding, so the 24dp inset is filled with
            // containerColor too.
            Column(
                modifier
                    .background(containerColor)
                    .padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                title?.let {
                    Text(
                        text = title,
                        style = H5Font().copy(fontWeight = FontWeight.SemiBold),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                subTitle?.let {
                    // This spacer belongs to the subtitle, so a subtitle with no title still sits
                    // 16dp below the top padding.
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = subTitle,
                        style = BodySmallFont(),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                // This box is composed even when content is the empty default, so it always adds
                // 32dp of vertical space (16dp above and 16dp below).
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)) {
                    content()
                }

                primaryButtonString?.let {
                    Spacer(modifier = Modifier.height(16.dp))
                    // The button is shown whenever its text is set, even with no callback; a tap
                    // then does nothing, and it never calls onDismissRequest, so the dialog stays
                    // open unless the callback closes it.
                    PrimaryButton(
                        text = primaryButtonString,
                        onClick = { onPrimaryButtonClicked?.invoke() },
                        buttonColor = primaryButtonColor,
                        buttonTextColor = primaryButtonTextColor,
                        modifier = Modifier.fillMaxWidth()
                    )
                }

                secondaryButtonString?.let {
                    // The gap is 8dp here against 16dp above the primary button, which keeps the
                    // two buttons visually grouped.
                    Spacer(modifier = Modifier.height(8.dp))
                    SecondaryButton(
                        text = secondaryButtonString,
                        onClick = { onSecondaryButtonClicked?.invoke() },
                        buttonTextColor = secondaryButtonTextColor,
                        borderColor = secondaryButtonBorderColor,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun SlottedDialogPreview() {
    // No callbacks are passed, so in this preview "Got It" does nothing, and the empty content
    // slot still leaves its 32dp gap above the button.
    SlottedDialog(
        title = "WIN YOUR BUY IN",
        subTitle = "Buy in is what each player pays to join the matchup. The winner(s) wins their buy in amount.",
        primaryButtonString = "Got It",
    )
}
