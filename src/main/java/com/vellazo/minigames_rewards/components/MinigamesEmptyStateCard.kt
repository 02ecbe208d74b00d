/*
 * Shows a centered empty-state message inside a glass card, with a bold title above a dimmer
 * message. A pill-shaped call-to-action button below them is optional. The button is drawn only
 * when both its label and its click handler are given. The two previews show the card with and
 * without the button.
 */
package com.vellazo.minigames_rewards.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellazo.core.designsystem.component.glass.LucraGlassCard
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.primaryColor

@Composable
fun MinigamesEmptyStateCard(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    ctaText: String? = null,
    onCtaClicked: (() -> Unit)? = null,
) {
    // The caller's modifier comes first and fillMaxWidth is chained after it, so the card always
    // takes full width on top of whatever the caller set.
    LucraGlassCard(
        modifier = modifier.fillMaxWidth(),
        shape = CardShape,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The title and message are grouped with a tighter 8dp gap so they read as one block,
            // apart from the 16dp gap before the button.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth(),
                    color = onBackgroundColor(),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
                // The message uses the title's color at 78% opacity, so it ranks visually below
                // the title.
                Text(
                    text = message,
                    modifier = Modifier.fillMaxWidth(),
                    color = onBackgroundColor().copy(alpha = 0.78f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                )
            }

            // Both values must be non-null, so a label without a handler, or a handler without a
            // label, shows no button. The check also smart-casts onCtaClicked for use as onClick.
            if (ctaText != null && onCtaClicked != null) {
                // clip comes before background and clickable, so both the fill and the click
                // ripple follow the pill shape. height and padding come after clickable, so the
                // whole 30dp pill, padding included, takes taps.
                Box(
                    modifier = Modifier
                        .clip(CtaShape)
                        .background(primaryColor())
                        .clickable(onClick = onCtaClicked)
                        .height(30.dp)
                        .padding(horizontal = 14.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = ctaText,
                        color = onPrimaryColor(),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 20.sp,
                    )
                }
            }
        }
    }
}

private val CardShape = RoundedCornerShape(32.dp)
/**
 * The 100dp radius is more than half the 30dp button height, so the corners are clamped into a
 * full pill.
 */
private val CtaShape = RoundedCornerShape(100.dp)

@Preview(showBackground = true, backgroundColor = 0xFF0A1326)
@Composable
private fun MinigamesEmptyStateCardPreview() {
    LucraTheme {
        MinigamesEmptyStateCard(
            title = "No spins available",
            message = "Spins appear when rewards exist. Check back later for new options!",
            ctaText = "Refresh",
            onCtaClicked = {},
        )
    }
}

/**
 * This preview omits ctaText and onCtaClicked, so the button branch is skipped and only the title
 * and message render.
 */
@Preview(showBackground = true, backgroundColor = 0xFF0A1326)
@Composable
private fun MinigamesEmptyStateCardNoCtaPreview() {
    LucraTheme {
        MinigamesEmptyStateCard(
            title = "No spins available",
            message = "Spins appear when rewards exist. Check back later for new options!",
        )
    }
}
