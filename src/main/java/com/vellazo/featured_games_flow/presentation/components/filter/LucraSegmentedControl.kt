/*
 * Draws a pill-shaped track with one equal-width segment per option and fills the segment that
 * equals selectedOption. A tap calls onOptionSelected with that option. The control holds no
 * selection of its own, so the highlight moves only when the caller passes the new value back as
 * selectedOption.
 */
package com.vellazo.featured_games_flow.presentation.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * A 50 percent corner radius gives both the track and each segment fully rounded ends.
 */
private val SegmentShape = RoundedCornerShape(50)

/**
 * One row of equal segments, one per option; the selected one is filled with the primary colour.
 */
@Composable
fun <T> LucraSegmentedControl(
    options: List<T>,
    selectedOption: T,
    labelFor: (T) -> String,
    onOptionSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clip and background are applied before the 3.dp padding, so the segments sit 3.dp inside the
    // 38.dp track and are 32.dp tall.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(38.dp)
            .clip(SegmentShape)
            .background(surfaceColor())
            .padding(3.dp),
    ) {
        // Selection is decided by equals, so a selectedOption that is not in options highlights
        // nothing.
        options.forEach { option ->
            val isSelected = option == selectedOption
            // weight(1f) splits the inner width evenly; for example, three options in a 300.dp
            // inner row get 100.dp each. indication is null, so taps show no ripple.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(SegmentShape)
                    .then(if (isSelected) Modifier.background(primaryColor()) else Modifier)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) { onOptionSelected(option) },
                contentAlignment = Alignment.Center,
            ) {
                Text(text = labelFor(option), style = BodySmallFont(), color = if (isSelected) onPrimaryColor() else onSurfaceColor())
            }
        }
    }
}
