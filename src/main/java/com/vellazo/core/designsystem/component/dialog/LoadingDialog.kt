/*
 * Shows a loading card with a caption above a spinning LoadingIcon, in two forms. LoadingDialog
 * puts the card in a Compose Dialog window whose back-press and outside-tap dismissal come from
 * its parameters. LoadingDialogFullScreen draws the card inline, in a column that fills all the
 * space its parent gives. Both get a value from RotationAnimation and pass it to LoadingIcon as
 * the rotation. The two preview functions render each form.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.animations.RotationAnimation
import com.vellazo.core.designsystem.theme.Dark_Background_Gradient_Primary
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 *  Loading dialog for LUCRA
 *
 *  @param cancelable Whether the dialog can be canceled by back press; also the default for dismissOnClickOutside
 *  @param text Text to display above the loading indicator
 *  @param dismissRequest Callback to dismiss the dialog
 */
@Composable
fun LoadingDialog(
    modifier: Modifier = Modifier,
    cancelable: Boolean = true,
    text: String = "Loading...",
    dismissRequest: () -> Unit = {},
    containerColor: Color = surfaceColor(),
    textColor: Color = onSurfaceColor(),
    dismissOnClickOutside: Boolean = cancelable,
    usePlatformDefaultWidth: Boolean = true,
) {
    // Compose calls dismissRequest on a back press or outside tap only when the matching property
    // is true. The dialog stays on screen until the caller stops composing it, so with the default
    // no-op callback the user cannot close it. With usePlatformDefaultWidth false, the window no
    // longer limits the card to the platform's dialog width.
    Dialog(
        onDismissRequest = dismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = cancelable,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = usePlatformDefaultWidth,
        )
    ) {
        // This is created inside the dialog content, so it belongs to the dialog window's
        // composition. Its value is read below and handed to LoadingIcon as rotationValue.
        val animatable = RotationAnimation()

        // The caller's modifier applies to this card, not to the dialog window or the inner
        // column. Wrapping height and width sizes the card to its content.
        Surface(
            modifier = modifier.wrapContentHeight().wrapContentWidth(),
            shape = RoundedCornerShape(16.dp)
        ) {
            // The background is drawn inside the Surface, so the Surface's 16dp rounded shape
            // clips the corners of containerColor. Padding comes after background, so the colour
            // also fills the padded area.
            Column(
                modifier = Modifier
                    .background(containerColor)
                    .padding(32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = textColor,
                    style = H5Font()
                )
                Spacer(Modifier.size(16.dp))
                // textColor tints the icon so it matches the caption, and the card colour is
                // passed through as the icon's container colour.
                LoadingIcon(
                    rotationValue = animatable.value,
                    tintColor = textColor,
                    containerColor = containerColor
                )
            }
        }
    }
}

@Deprecated(message = "Use LoadingDialog instead, but DON'T HAVE IT TAKE UP THE WHOLE SCREEN")
@Composable
fun LoadingDialogFullScreen(
    modifier: Modifier = Modifier,
    cancelable: Boolean = true,
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    text: String = "Loading...",
    dismissRequest: () -> Unit = {}
) {
    val animatable = RotationAnimation()

    // Unlike LoadingDialog, this is plain layout and not a window. It fills its parent's bounds
    // and centres the card vertically, so it covers only the area its parent gives it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(surfaceColor(Dark_Background_Gradient_Primary))
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Surface(
            modifier = Modifier.wrapContentHeight().wrapContentWidth(),
            shape = RoundedCornerShape(4.dp)
        ) {
            Column(
                modifier = Modifier
                    .background(surfaceColor(Dark_Background_Gradient_Primary))
                    .padding(32.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = text,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    color = onSurfaceColor(),
                    style = h2Font()
                )
                Spacer(Modifier.size(16.dp))
                // Only the rotation is passed, so the icon uses LoadingIcon's default tint and
                // container colours.
                LoadingIcon(
                    rotationValue = animatable.value
                )
            }
        }
    }
}

@Preview
@Composable
fun LoadingDialogPreview() {
    LoadingDialog(cancelable = true)
}

@Preview
@Composable
fun LoadingDialogFullscreenPreview() {
    // This renders the deprecated inline form, so a deprecation warning is expected at this call.
    LoadingDialogFullScreen(cancelable = true)
}
