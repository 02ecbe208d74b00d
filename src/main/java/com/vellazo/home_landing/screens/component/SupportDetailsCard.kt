/*
 * Shows the details of one support request as labeled lines of text stacked inside a full-width
 * rounded card, and includes a preview for the IDE. All five values arrive as strings and are
 * printed after a fixed lowercase label. The card does no parsing or checking of its own, so an
 * empty value shows only its label.
 */
package com.vellazo.home_landing.screens.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor

@Composable
fun SupportDetailsCard(
    requestId: String,
    status: String,
    createdAt: String,
    subject: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    // Unlike ErrorCard, no outer padding is added here, so any spacing around the card has to come
    // from the modifier the caller passes.
    Card(
        modifier =
            modifier
                .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = surfaceColor()),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // Only the request ID uses the h6 heading style. The other four lines use the small
            // body font, with an 8dp spacer between each pair of lines.
            Text("request ID: $requestId", color = onSurfaceColor(), style = h6Font())
            Spacer(Modifier.height(8.dp))
            Text("status: $status", color = onSurfaceColor(), style = BodySmallFont())
            Spacer(Modifier.height(8.dp))
            Text("created at: $createdAt", color = onSurfaceColor(), style = BodySmallFont())
            Spacer(Modifier.height(8.dp))
            Text("subject: $subject", color = onSurfaceColor(), style = BodySmallFont())
            Spacer(Modifier.height(8.dp))
            Text("description: $description", color = onSurfaceColor(), style = BodySmallFont())
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun SupportDetailsCardPreview() {
    LucraTheme {
        // The arguments are positional, so they bind in declaration order, from requestId first to
        // description last, and modifier keeps its default.
        SupportDetailsCard(
            "12345",
            "sjsnjh",
            "hjhbah",
            "hckc",
            "djsfhjhf",
        )
    }
}
