/*
 * Lays out the error state with no internal state of its own: the message falls back to the
 * two-line default when none is given, and taps go straight to the caller's onRetry.
 */
package com.vellazo.core.designsystem.component.minigames

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.R
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor

/**
 * The embedded newline breaks the fallback into two lines, each centered by the TextAlign.Center
 * on the Text below.
 */
private const val DEFAULT_ERROR_MESSAGE = "Something went wrong.\nPlease try again."

/**
 * Error indicator for minigame surfaces: an error icon above a short message with a
 * "Try Again" button that runs [onRetry].
 */
@Composable
fun MinigamesInlineError(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    message: String = DEFAULT_ERROR_MESSAGE,
) {
    // The caller's modifier comes first, so the column still fills the available width and keeps
    // 24.dp/32.dp padding even when no modifier is passed.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // message.
        Icon(
            painter = painterResource(R.drawable.icon_error),
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = onBackgroundVariantColor(),
        )
        // The icon and the text use the same onBackgroundVariantColor, so both follow the theme's
        // tint.
        Text(
            text = message,
            style = BodySmallFont(),
            color = onBackgroundVariantColor(),
            textAlign = TextAlign.Center,
        )
        // widthIn sets only a 200.dp minimum, so a longer label can still widen the button.
        LucraTextButton(
            modifier = Modifier.widthIn(min = 200.dp),
            onClick = onRetry,
            text = "Try Again",
        )
    }
}
