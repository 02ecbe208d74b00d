/*
 * Renders one chat message as a bordered card: a header row with sender and time at opposite ends,
 * an 8 dp gap, then the message body. All three texts share the h6 style and on-background color,
 * and only the header texts are bold. A preview shows the card with placeholder strings inside
 * LucraTheme.
 */
package com.vellazo.home_landing.screens.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor

@Composable
fun ChatCard(sender: String, time: String, message: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, then full width, clip and border. Clip and
    // border use the same 8 dp rounded shape, so the outline follows the clipped corners.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = onBackgroundColor(),
                shape = RoundedCornerShape(8.dp)
            ),
        colors = CardDefaults.cardColors(backgroundColor())
    ) {
        // The 12 dp inner padding applies on every side, so the content sits inside the border
        // line.
        Column(modifier = Modifier.padding(12.dp)) {
            // SpaceBetween puts the sender at the start and the time at the end. Top alignment
            // keeps the time level with the sender's first line if the sender wraps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = sender,
                    color = onBackgroundColor(),
                    fontWeight = FontWeight.Bold,
                    style = h6Font()
                )
                Text(
                    text = time,
                    color = onBackgroundColor(),
                    fontWeight = FontWeight.Bold,
                    style = h6Font()
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The body has no bold weight, which sets it apart from the header row.
            Text(text = message, color = onBackgroundColor(), style = h6Font())
        }
    }
}

@Preview
@Composable
private fun ChatCardPreview() {
    // The preview wraps the card in LucraTheme so it renders with the design-system theme.
    LucraTheme {
        ChatCard("Sender","Time","message")
    }
}
