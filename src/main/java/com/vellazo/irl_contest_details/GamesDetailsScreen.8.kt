/*
 * Renders a label and value side by side with a divider beneath, and stacks several such rows in a
 * padded column to show how short and long values lay out.
 */
package com.vellazo.irl_contest_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.h7Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor

// A label on the left and its value on the right, followed by a full-width divider.
@Composable
fun MatchDetailsRow(title: String, value: String) {
    // SpaceBetween pushes the title to the start and the value to the end, and the 12 dp vertical
    // padding sets the gap above the divider.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier,
            style = h7Font(),
            color = onBackgroundColor()
        )
        // Right alignment keeps a long value that wraps flush against the end edge.
        Text(
            text = value,
            modifier = Modifier,
            textAlign = TextAlign.Right,
            style = h7Font(),
            color = onSurfaceVariantColor()
        )
    }
    // The divider is emitted outside the Row, so it sits below the row only when the parent stacks
    // vertically.
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = onSurfaceVariantColor()
    )
}

@Composable
private fun MatchDetailsRowPreviewMultipleRowsLotsOfContent() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        MatchDetailsRow(title = "Game", value = "NBA")
        // The long comma-separated value tests wrapping beside a short title.
        MatchDetailsRow(
            title = "Players",
            value = ",Player 1, Player 2,Player 1, Player 2,Player 1, Player 2,Player 1, Player 2,Player 1, Player 2,Player 1, Player 2,Player 1, Player 2"
        )
        MatchDetailsRow(title = "Winner", value = "Player 1")
        // The backslash stops Kotlin from reading the dollar sign as a string template.
        MatchDetailsRow(title = "At stake", value = "\$100")
        MatchDetailsRow(title = "Date", value = "Jan 1, 2023")
    }
}
