/*
 * Draws a full-width, 40dp-tall clickable strip whose bottom corners alone are rounded by 16dp, as
 * the foot of a contest card. Callers supply the fill color, the row alignment, the click action
 * and the children laid out in the row.
 */
package com.vellazo.core.designsystem.component.contests.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BottomPanelLayout(
    backgroundColor: Color,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Modifier order matters here: padding follows height(40.dp), so the 8dp inset is taken from
    // inside the 40dp, leaving 24dp of height for content. Clickable and background come before
    // it, so the tap area and the rounded fill span the whole strip, padding included.
    Row(
        modifier = Modifier
            .clickable(
                onClick = onClick
            )
            .background(
                backgroundColor,
                shape = RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
            )
            .fillMaxWidth()
            .height(40.dp)
            .padding(8.dp),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        content = content
    )
}
