/*
 * Renders a full-width bordered card with two fixed, centered messages about support response
 * times: a heading for requests made during business hours and a smaller note for requests made
 * outside them. The component takes only an optional modifier and holds no state. Colors and fonts
 * come from theme functions, and the preview renders it inside LucraTheme.
 */
package com.vellazo.home_landing.screens.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.H6Font
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceColor

@Composable
fun SupportHoursDisclaimer(
    modifier: Modifier = Modifier
) {
    // The clip and the border use the same 8 dp rounded shape, so the 1 dp outline follows the
    // clipped corners. The caller's modifier comes first, so its settings apply before
    // fillMaxWidth, the clip and the border.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(width = 1.dp, color = onBackgroundColor(), shape = RoundedCornerShape(8.dp)),
        colors = CardDefaults.cardColors(containerColor = backgroundColor())
    ) {
        // The 16 dp padding is applied inside the bordered card. CenterHorizontally centers each
        // Text block, and TextAlign.Center centers the wrapped lines within each block.
        Column(
            modifier = Modifier
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "During business hours, please expect a one business day response time",
                style = H6Font(),
                color = onSurfaceColor(),
                textAlign = TextAlign.Center,
                modifier = Modifier
            )
            // Leaves a fixed 16 dp gap between the heading and the body note.
            Spacer(modifier = Modifier.size(16.dp))
            Text(
                text = "There may be a few more days before a response if you reach out outside " +
                        "business hours",
                style = BodyFont(),
                color = onSurfaceColor(),
                textAlign = TextAlign.Center,
                modifier = Modifier
            )
        }
    }
}

/**
 * Preview only; it wraps the card in LucraTheme so the theme colors and fonts appear as they would
 * in the app.
 */
@Preview
@Composable
private fun SupportHoursDisclaimerPreview() {
    LucraTheme {
        SupportHoursDisclaimer()
    }
}
