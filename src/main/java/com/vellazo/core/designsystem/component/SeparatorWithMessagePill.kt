/*
 * Draws a full-width separator: a thin line, a pill-shaped text label and a second line side by
 * side, vertically centred. The lines and both of the pill's colour arguments use dividerColor,
 * and the label text uses onDividerColor.
 */
package com.vellazo.core.designsystem.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.text.TextInBorderedBox
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.onBackgroundColor

@Composable
fun SeparatorWithCenteredPill(
    text: String,
    modifier: Modifier = Modifier,
    dividerColor: Color = onBackgroundColor(),
    onDividerColor: Color = backgroundColor()
) {
    // IntrinsicSize.Min makes the row only as tall as its tallest child's minimum intrinsic
    // height, which is normally the pill, instead of filling the parent vertically.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All three children carry weight 1f, so the width splits into equal thirds: a 300dp row
        // gives each line and the pill 100dp.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            thickness = 1.dp,
            color = dividerColor
        )

        // The 8dp horizontal padding falls inside the pill's third, leaving gaps next to each
        // line; a 50 percent corner radius fully rounds the ends into a pill.
        TextInBorderedBox(
            text,
            h2Font().copy(color = onDividerColor),
            dividerColor,
            dividerColor,
            RoundedCornerShape(50),
            Modifier
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .weight(1f)
        )

        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            thickness = 1.dp,
            color = dividerColor
        )
    }
}

@Preview
@Composable
private fun SeparatorWithCenteredPillPreview() {
    LucraTheme {
        SeparatorWithCenteredPill("Are you under 18?")
    }
}
