/*
 * Draws one bottom-panel row for a contest card, with a single-line title on the left and, only
 * when the user is involved or can join, a second label on the right, both in the same color and
 * semibold small body style.
 */
package com.vellazo.core.designsystem.component.contests.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onBackgroundInverseColor

@Composable
fun GenericBottomPanelItem(
    currentUserInvolvedOrCanJoin: Boolean,
    titleText: String,
    buttonText: String,
    modifier: Modifier = Modifier,
    buttonTextColor: Color = onBackgroundInverseColor()
) {
    // SpaceBetween pins the title group to the start edge and the optional label to the end edge
    // across the full width.
    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // maxLines = 1 keeps a long title from wrapping and changing the row's height.
            Text(
                text = titleText,
                modifier = Modifier,
                color = buttonTextColor,
                maxLines = 1,
                style = BodySmallFont().copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
        // When false, the title is the row's only child, and SpaceBetween then leaves it at the
        // start edge.
        if (currentUserInvolvedOrCanJoin) {
            Text(
                text = buttonText,
                color = buttonTextColor,
                style = BodySmallFont().copy(
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}
