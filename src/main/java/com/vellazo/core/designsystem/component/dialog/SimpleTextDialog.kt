/*
 * Shows a modal dialog with a centered title, an optional subtitle, one primary button and
 * optional caller-supplied actions, but only while showDialog is true. The composable keeps no
 * state of its own. The caller owns showDialog and must set it to false from onDismissRequest or
 * the button callback to close the dialog. The preview renders one filled-in instance inside the
 * theme.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.light_Purple
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.purple
import com.vellazo.core.designsystem.theme.surfaceColor

@Composable
fun SimpleTextDialog(
    title: String = "",
    buttonText: String = "",
    subtitle: String? = null,
    onPrimaryButtonClicked: () -> Unit,
    onDismissRequest: () -> Unit,
    showDialog: Boolean,
    dialogProperties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
    ),
    extraActions: (@Composable () -> Unit)? = null
) {
    // When this is false nothing is emitted, so the Dialog leaves composition and closes; setting
    // it back to true builds a fresh dialog.
    if (showDialog) {
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = dialogProperties
        ) {
            Surface(
                shape = RoundedCornerShape(10.dp)
            ) {
                // The background is applied before the padding, so the purple surface also fills
                // the 24dp padded border.
                Column(
                    modifier = Modifier
                        .background(surfaceColor(purple))
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Together with the 24dp column padding, this gives 48dp of space above the
                    // title, mirrored by the spacer at the bottom.
                    Spacer(modifier = Modifier.height(24.dp))

                    Text(
                        text = title,
                        color = onSurfaceColor(),
                        style = H5Font(),
                        textAlign = TextAlign.Center,
                    )

                    // A null subtitle skips both the spacer and the text, but an empty string
                    // still adds the 20dp gap and an empty Text.
                    subtitle?.let {
                        Spacer(modifier = Modifier.height(20.dp))

                        Text(
                            text = it,
                            color = onSurfaceColor(light_Purple),
                            style = BodySmallFont(),
                            textAlign = TextAlign.Center,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }

                    Spacer(modifier = Modifier.height(20.dp))

                    // A click only calls onPrimaryButtonClicked; the dialog stays shown until the
                    // caller clears showDialog.
                    PrimaryButton(buttonText, onPrimaryButtonClicked)

                    // The 20dp gap is added only when actions are supplied, so a null value leaves
                    // no trailing space under the button.
                    extraActions?.let {
                        Spacer(modifier = Modifier.height(20.dp))

                        extraActions()
                    }

                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}

@Preview
@Composable
private fun SimpleTextDialogPreview() {
    LucraTheme {
        // The unnamed arguments bind by position: "Okay" goes to buttonText, the first {} to
        // onPrimaryButtonClicked and the second to onDismissRequest.
        SimpleTextDialog(
            title = "Alias \"checkThisOut\" cannot be used from within games",
            "Okay",
            subtitle = "Your teammate has renamed an alias to checkThisOut.",
            {},
            {},
            showDialog = true
        )
    }
}
