/*
 * Draws a rounded, fixed-height card with an icon stacked above a message, both centred. The
 * message defaults to "You're all caught up!". A preview renders the card with that default inside
 * the app theme.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * The caller's modifier comes first in the chain, so the card's own full width, 130dp height,
 * clipping and background are applied after it.
 */
@Composable
fun AllCaughtUpCard(
    modifier: Modifier = Modifier,
    message: String = "You're all caught up!",
) {
    // Clipping happens before the background, so the surface colour is cut to the 16dp rounded
    // corners. The height stays at 130dp whatever the length of the message.
    Box(
        modifier
            .fillMaxWidth()
            .height(130.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(surfaceColor()),
        contentAlignment = Alignment.TopStart,
    ) {
        // The column fills the whole card, so centred arrangement and alignment place the icon and
        // text in the middle of it.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon uses the same on-surface tint as the text, which contrasts with the card's
            // surface background.
            Icon(
                painter = painterResource(LucraIcons.allCaughtUp),
                contentDescription = "All caught up",
                modifier = Modifier.size(42.dp),
                tint = onSurfaceColor(),
            )
            // Top padding of 10dp keeps the message apart from the 42dp icon above it.
            Text(
                text = message,
                modifier = Modifier.padding(top = 10.dp),
                color = onSurfaceColor(),
                textAlign = TextAlign.Center,
                style = BodySmallFont(),
            )
        }
    }
}

@Preview
@Composable
private fun AllCaughtUpCardPreview() {
    // The preview wraps the card in LucraTheme and passes no arguments, so it shows the default
    // message.
    LucraTheme {
        AllCaughtUpCard()
    }
}
