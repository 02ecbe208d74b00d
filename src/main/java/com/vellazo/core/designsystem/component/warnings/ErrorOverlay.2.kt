/*
 * Shows a full-screen error screen with a back arrow, a warning image, a centred message with an
 * optional second line, and one button at the bottom. ErrorOverlay sets the full-size background,
 * padding and navigation-bar inset, then hands everything to ErrorContent, which only lays things
 * out inside the modifier it is given. ErrorContent needs a non-null primary action, so
 * ErrorOverlay always turns its nullable one into a callback first. The preview renders
 * ErrorOverlay with sample text.
 */
package com.vellazo.core.designsystem.component.warnings

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.white

/**
 * When neither callback is passed, onBackClick stays the empty default, so both the arrow and the
 * primary button do nothing when tapped.
 */
@Composable
fun ErrorOverlay(
    errorText: String,
    supportingText: String? = null,
    primaryButtonText: String = "Close",
    onPrimaryButtonClick: (() -> Unit)? = null,
    onBackClick: () -> Unit = {}
) {
    // The background is applied before the padding, so the colour fills the padded margin as well.
    // The navigation-bar inset is then added on top of the 24 dp by 32 dp padding.
    ErrorContent(
        modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundColor())
            .padding(horizontal = 24.dp, vertical = 32.dp)
            .navigationBarsPadding(),
        errorText = errorText,
        supportingText = supportingText,
        primaryButtonText = primaryButtonText,
        // Without a primary action the button falls back to the back action.
        onPrimaryButtonClick = onPrimaryButtonClick ?: onBackClick,
        onBackClick = onBackClick
    )
}

/**
 * Size and background come only from the caller's modifier. Without fillMaxSize, the Box shrinks
 * to fit its children and the top, centre and bottom alignments lose their spread.
 */
@Composable
fun ErrorContent(
    modifier: Modifier = Modifier,
    errorText: String,
    supportingText: String? = null,
    primaryButtonText: String = "Close",
    onPrimaryButtonClick: () -> Unit,
    onBackClick: () -> Unit = {}
) {
    // A Box lets each child be placed on its own. Children are drawn in order, so the bottom
    // button column draws over the centred column wherever they meet.
    Box(
        modifier = modifier
    ) {
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.align(Alignment.TopStart)
        ) {
            Icon(
                painter = painterResource(LucraIcons.lucraArrowBack),
                contentDescription = "Go back",
                tint = onBackgroundColor(white),
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(LucraIcons.warningThin),
                contentDescription = "error icon",
                modifier = Modifier.size(72.dp),
                colorFilter = ColorFilter.tint(onBackgroundColor(white))
            )
            Spacer(modifier = Modifier.height(64.dp))
            Text(
                text = errorText,
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = LucraFont.H5.textStyle,
            )
            // The 16 dp spacer and the second Text appear only for non-null text. An empty string
            // still adds both.
            supportingText?.let {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = it,
                    color = onBackgroundColor().copy(alpha = 0.8f),
                    textAlign = TextAlign.Center,
                    style = LucraFont.Body.textStyle,
                )
            }
        }
        // Filling the width lets CenterHorizontally centre the button along the bottom edge.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PrimaryButton(primaryButtonText, onPrimaryButtonClick)
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun ErrorOverlayPreview() {
    // No callbacks are passed, so in the preview the Retry button and the back arrow both do
    // nothing.
    ErrorOverlay(
        errorText = "Network Failure",
        supportingText = "No internet connection. Please check your Wi\u2011Fi or mobile data.",
        primaryButtonText = "Retry"
    )
}
