/*
 * Draws three full-width text buttons that share one content renderer and a small chain of
 * modifier helpers. Each public button starts from baseButtonModifier (full width, fixed height,
 * click handling), may add a rounded fill or a rounded outline, and hands the result with a text
 * colour to ButtonContent, which shows either centred text or a spinner. PrimaryButton and
 * SecondaryButton wrap the caller's click so a press haptic on the current view runs first.
 * TertiaryButton passes the click through unchanged.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.haptic.performButtonPressHaptic
import com.vellazo.core.designsystem.theme.ButtonTextFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.primaryColor

private val ButtonHeight = 49.dp
private val ButtonCornerRadius = 16.dp
private val BorderWidth = 1.dp

/**
 * Base for every variant. Clicks are wired here, so a false enabled blocks the handler for all
 * three buttons, haptic wrapper included.
 */
private fun Modifier.baseButtonModifier(
    enabled: Boolean = true,
    onClick: () -> Unit,
) = fillMaxWidth()
    .height(ButtonHeight)
    .clickable(enabled = enabled, onClick = onClick)

/**
 * The background comes after the clip, so the fill takes the 16dp rounded corners instead of a
 * plain rectangle.
 */
private fun Modifier.roundedButtonModifier(
    backgroundColor: Color,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = baseButtonModifier(enabled, onClick)
    .clip(RoundedCornerShape(ButtonCornerRadius))
    .background(backgroundColor)

/**
 * The border gets the same shape as the clip, so the outline follows the rounded corners. There is
 * no fill, so whatever sits behind the button shows through.
 */
private fun Modifier.outlinedButtonModifier(
    borderColor: Color,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = baseButtonModifier(enabled, onClick)
    .clip(RoundedCornerShape(ButtonCornerRadius))
    .border(BorderWidth, borderColor, RoundedCornerShape(ButtonCornerRadius))

@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    buttonColor: Color = primaryColor(),
    buttonTextColor: Color = onPrimaryColor(),
) {
    val view = LocalView.current
    // Loading also turns off clicks, so repeat presses during work are ignored. Example:
    // enabled=true with loading=true gives isEnabled=false, a grey fill and a white spinner.
    val isEnabled = enabled && !loading
    val backgroundColor = if (isEnabled) buttonColor else onBackgroundVariantColor()
    // This colour also tints the spinner, since ButtonContent uses textColor for both the text and
    // the progress indicator.
    val textColor = if (isEnabled) buttonTextColor else Color.White
    // The haptic runs before onClick. When isEnabled is false, clickable never calls this lambda,
    // so a disabled button gives no haptic either.
    val onClickWithHaptic = {
        performButtonPressHaptic(view)
        onClick()
    }
    ButtonContent(
        text = text,
        textColor = textColor,
        modifier = modifier.roundedButtonModifier(backgroundColor, isEnabled, onClickWithHaptic),
        loading = loading,
    )
}

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonTextColor: Color = onBackgroundColor(),
    borderColor: Color = onBackgroundVariantColor(),
) {
    val view = LocalView.current
    val onClickWithHaptic = {
        performButtonPressHaptic(view)
        onClick()
    }
    // SecondaryButton has no loading state, and enabled=false only blocks clicks. Its text and
    // border colours stay the same whether it is enabled or not.
    ButtonContent(
        text = text,
        textColor = buttonTextColor,
        modifier = modifier.outlinedButtonModifier(borderColor, enabled, onClickWithHaptic),
    )
}

@Composable
fun TertiaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Gets no haptic, fill or border. Only the variant text colour sets it apart from plain text.
    ButtonContent(
        text = text,
        textColor = onBackgroundVariantColor(),
        modifier = modifier.baseButtonModifier(enabled, onClick),
    )
}

@Composable
private fun ButtonContent(
    text: String,
    textColor: Color,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The spinner replaces the text rather than overlaying it. The caller's modifier carries
        // the fixed height, so the button keeps its size when loading toggles.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = textColor,
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 24.dp),
                color = textColor,
                textAlign = TextAlign.Center,
                style = ButtonTextFont(),
            )
        }
    }
}

/**
 * Renders each variant in both light and dark themes, including the loading and disabled primary
 * states.
 */
@PreviewLightDark
@Composable
private fun ButtonsPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        PrimaryButton(text = "Primary Enabled", onClick = {})
        PrimaryButton(text = "Loading...", onClick = {}, loading = true)
        PrimaryButton(text = "Primary Disabled", onClick = {}, enabled = false)
        SecondaryButton(text = "Secondary", onClick = {})
        TertiaryButton(text = "Tertiary", onClick = {})
    }
}
