/*
 * Renders a horizontal, pill-shaped segmented control for picking one SelectableMode from a list.
 * MinigamesModeSelector lays out one Segment per mode inside a bordered row, highlights a segment
 * when its mode equals selected, and passes taps to onSelect. Segment only draws and holds no
 * state, so the highlight moves only when the caller updates selected.
 */
package com.vellazo.minigames_home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.minigames_home.state.SelectableMode

@Composable
fun MinigamesModeSelector(
    modes: List<SelectableMode>,
    selected: SelectableMode,
    onSelect: (SelectableMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    // RoundedCornerShape(50) is a percentage, giving fully rounded ends at any height; the border
    // is applied before padding, so the 4dp gap sits inside the outline.
    val shape = RoundedCornerShape(50)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = onSurfaceColor().copy(alpha = 0.15f),
                shape = shape,
            )
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives equal widths: with three modes, each takes a third of the width left
        // after the two 4dp gaps. An empty list leaves only the outlined row, and every mode equal
        // to selected is highlighted.
        modes.forEach { mode ->
            Segment(
                title = mode.title,
                isSelected = (mode == selected),
                onClick = { onSelect(mode) },
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
private fun Segment(
    title: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(50)

    // clip comes before the background and, through then, before clickable, so both the tint and
    // the click ripple stay inside the pill shape.
    val background = Modifier
        .height(48.dp)
        .clip(shape)
        .let { base ->
            if (isSelected) {
                base
                    .background(primaryColor().copy(alpha = 0.14f))
                    .border(1.dp, primaryColor(), shape)
            } else {
                base
            }
        }

    // The caller's modifier, which carries the weight, comes first so the sizing applies to the
    // whole segment.
    Box(
        modifier = modifier
            .then(background)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            color = onSurfaceColor(),
            fontWeight = FontWeight.SemiBold,
            style = BodySmallFont(),
        )
    }
}
