/*
 * Renders a centered empty state: an optional supporting message, a large whistle icon, a headline
 * and a call to action, stacked in a column that spaces them evenly. Behind the column it paints a
 * radial gradient in the theme's secondary color. The gradient fades from 60% to 20% alpha and
 * then to transparent at half the column's smaller dimension.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.h14Font
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.secondaryColor

@Composable
fun MatchupsComingSoon(
    modifier: Modifier = Modifier.fillMaxSize(),
    topSupportingMessage: String? = "There are no matchups\nmatching your filters",
    primaryMessage: String = "MATCHES\nCOMING SOON",
    callToActionMessage: String = "Let's get some action going!",
) {
    // The theme color is read here, in composable scope, because the drawBehind lambda runs in a
    // draw scope where composable theme functions cannot be called.
    val secondaryColor = secondaryColor()
    Column(
        modifier = modifier
            .drawBehind {
                // Center and radius are recomputed from the current size on each draw. For
                // example, a 300×600 column gives a center of (150,300) and a radius of 150, so
                // the ends of the longer axis stay transparent.
                val center = Offset(size.width / 2, size.height / 2)
                drawRect(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            secondaryColor.copy(alpha = 0.6f),
                            secondaryColor.copy(alpha = 0.2f),
                            Color.Transparent
                        ),
                        center = center,
                        radius = size.minDimension / 2
                    )
                )
            },
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // A null message leaves out the top text entirely, so SpaceEvenly spreads only the three
        // remaining children.
        topSupportingMessage?.let {
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = h14Font(),
            )
        }
        // Color.Unspecified keeps the drawable's own colors instead of tinting it with the current
        // content color.
        Icon(
            modifier = Modifier.size(200.dp),
            painter = painterResource(LucraIcons.whistle),
            contentDescription = "matchups coming soon",
            tint = Color.Unspecified,
        )
        Text(
            text = primaryMessage,
            textAlign = TextAlign.Center,
            style = h1Font()
        )
        Text(
            text = callToActionMessage,
            textAlign = TextAlign.Center,
            style = h3Font()
        )
    }
}
