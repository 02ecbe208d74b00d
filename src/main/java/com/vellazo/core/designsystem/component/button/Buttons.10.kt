/*
 * A single composable draws a full-width rounded list button: the outer Row takes the click,
 * background and padding, then lays out an optional 32dp leading icon, a text column that fills
 * the leftover width, and an optional 18dp trailing icon, all tinted with one content color.
 */
package com.vellazo.core.designsystem.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.bold
import com.vellazo.core.designsystem.theme.onSecondaryColor
import com.vellazo.core.designsystem.theme.secondaryColor

// A tappable row with an optional leading icon, a title with an optional
// subtitle, and an optional trailing icon.
@Composable
fun ListButton(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String? = null,
    onClick: () -> Unit,
    mainIcon: Painter? = null,
    backgroundColor: Color = secondaryColor(),
    rightIcon: Painter? = null,
    contentColor: Color = onSecondaryColor(),
) {
    // The caller's modifier is applied first, and clickable comes before padding, so the whole
    // padded row is the tap target.
    Row(
        modifier = modifier
            .clickable {
                onClick()
            }
            .fillMaxWidth()
            .background(color = backgroundColor, shape = RoundedCornerShape(16.dp))
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon reuses the title as its content description.
        mainIcon?.let {
            Icon(
                painter = it,
                contentDescription = title,
                modifier = Modifier.size(32.dp),
                tint = contentColor,
            )
        }
        // The 16dp start gap appears only when there is a leading icon, so text without one lines
        // up with the row's own padding. weight(1f) gives the column all remaining width, which
        // pushes the trailing icon to the end.
        Column(
            modifier = Modifier
                .padding(start = if (mainIcon != null) 16.dp else 0.dp)
                .weight(1f),
        ) {
            // The 4dp bottom padding stays even when there is no subtitle.
            Text(
                text = title,
                style = H5Font().bold(),
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .fillMaxWidth(),
                color = contentColor,
            )
            subTitle?.let {
                Text(
                    text = it,
                    style = CaptionFont(),
                    modifier = Modifier.fillMaxWidth(),
                    color = contentColor,
                )
            }
        }
        // The trailing icon uses a fixed content description whatever the title is.
        rightIcon?.let {
            Icon(
                painter = it,
                contentDescription = "page select icon",
                modifier = Modifier.size(18.dp),
                tint = contentColor,
            )
        }
    }
}
