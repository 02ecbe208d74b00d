/*
 * Shows two user names as a single centered line of the form "A vs B", below 16dp of top space. A
 * preview renders it inside LucraTheme with sample names.
 */
package com.vellazo.core.designsystem.component.contests.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onSecondaryColor

/**
 * The textColor default is computed by calling onSecondaryColor() at the point of use, so callers
 * that pass no color get the value that call returns.
 */
@Composable
fun ContestPlayerLayout(
    firstUsername: String,
    secondUserName: String,
    modifier: Modifier = Modifier,
    textColor: Color = onSecondaryColor()
) {
    // The caller's modifier is applied first, so anything it sets wraps the 16dp top padding and
    // full-width sizing added here.
    Row(
        modifier = modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The Text fills the row and centers its own lines, so long names wrap around the middle.
        // For example, ("John", "Doe") gives "John vs Doe".
        Text(
            text = "$firstUsername vs $secondUserName",
            color = textColor,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = h7Font()
        )
    }
}

@Preview
@Composable
private fun ContestPlayerLayoutPreview() {
    LucraTheme{
        ContestPlayerLayout("John", "Doe")
    }
}
