/*
 * Renders a message string as a full-width Material 3 card with rounded corners, using the design
 * system's surface color for the container and its on-surface color and h4 font for the text.
 */
package com.vellazo.home_landing.screens.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor

@Composable
fun ErrorCard(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then 16dp padding, then fillMaxWidth, so the card keeps a
    // 16dp margin on each side; in a 360dp-wide parent the card is 328dp wide.
    Card(
        modifier =
        modifier
            .padding(16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors =
        CardDefaults.cardColors(
            containerColor = surfaceColor(),
        ),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = text,
                color = onSurfaceColor(),
                style = h4Font(),
            )
        }
    }
}
