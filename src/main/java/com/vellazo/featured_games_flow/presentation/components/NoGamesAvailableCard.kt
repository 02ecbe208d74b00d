/*
 * Renders an empty-state card telling the user no competitions are live, with a Refresh button
 * that only forwards the click to the caller's onRefreshClicked. The card keeps no state of its
 * own, so any reloading happens in the caller. An outer Box carries the gradient-glow modifier,
 * and an inner rounded Column holds the heading, the body text and the button.
 */
package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.button.SecondaryButton
import com.vellazo.core.designsystem.component.custom_modifiers.rotatingGradientGlow
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor

@Composable
fun NoGamesAvailableCard(
    onRefreshClicked: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The caller's modifier comes first in the chain, so it wraps everything after it. The 10dp
    // padding comes after rotatingGradientGlow, so the inner Column sits 10dp inside the area that
    // the glow modifier covers.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .rotatingGradientGlow(gradientStartColor = primaryColor(), gradientEndColor = secondaryColor())
            .padding(10.dp),
        contentAlignment = Alignment.TopStart,
    ) {

        // The background comes before the padding, so the rounded fill covers the 24dp and 16dp
        // insets as well as the text inside them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor(), RoundedCornerShape(16.dp))
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Your next win is just around the corner",
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = H5Font()
            )

            Spacer(Modifier.height(16.dp))

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "There are no competitions live right now - but the next chance to compete is coming soon.",
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = BodyFont()
            )

            Spacer(Modifier.height(32.dp))

            // The click goes straight to the caller's lambda, and the button doesn't disable
            // itself, so repeated taps each call onRefreshClicked.
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Refresh",
                buttonTextColor = onBackgroundColor(),
                onClick = onRefreshClicked
            )

        }
    }
}
