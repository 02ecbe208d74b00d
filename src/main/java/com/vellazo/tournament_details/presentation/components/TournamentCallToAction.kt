/*
 * Lays out a full-width tournament panel row with stacked texts on the left and an optional action
 * button on the right. A Box holds a horizontal divider pinned to its top edge, with a padded Row
 * over it. The Row holds a text Column and, only when callToActionText is non-null, a
 * PrimaryButton wired to onActionClick. So with a null button text the callback is never
 * reachable.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H4Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor

/**
 * Call-to-action (CTA) composable for tournament panels.
 *
 * ### Parameters:
 * - [primaryText]: Main text
 * - [secondaryText]: Optional secondary text - hidden if null
 * - [callToActionText]: Optional CTA button text - button is hidden if null
 * - [onActionClick]: Callback invoked when CTA button is clicked
 * - [modifier]: Modifier to apply to the component
 */
@Composable
fun TournamentCallToAction(
    primaryText: String,
    secondaryText: String?,
    callToActionText: String?,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Box fills the width and is at least 80dp tall. It grows past that when the texts need
    // more room.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = 80.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Box children stack in declaration order. Declaring the divider first draws it beneath
        // the Row, aligned to the Box's top edge, so it acts as a separator above the panel
        // content.
        LucraHorizontalDivider(
            modifier = Modifier.align(Alignment.TopCenter),
        )
        // SpaceBetween pushes the text Column to the start and the button to the end.
        // CenterVertically centres the button against the Column's height, whether that holds one
        // text or two. The button's width is capped at 176dp.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Texts on the left
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = primaryText,
                    color = onBackgroundColor(),
                    style = H4Font(),
                )

                // The Spacer sits inside the null check, so a missing secondary text leaves no
                // stray 10dp gap under the primary text.
                if (secondaryText != null) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = secondaryText,
                        color = onBackgroundVariantColor(),
                        style = BodySmallFont(),
                    )
                }
            }

            // Call to action on the right (hidden if null)
            callToActionText?.let { callToActionText ->
                PrimaryButton(
                    text = callToActionText,
                    onClick = onActionClick,
                    modifier =
                        Modifier.widthIn(
                            max = 176.dp,
                        ),
                )
            }
        }
    }
}
