/*
 * Renders a full-width column with 16dp side padding where each element appears only when its text
 * argument is non-null, and each click lambda is bound to its own button and defaults to a no-op.
 */
package com.vellazo.irl_contest_details

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.button.LucraOutlinedButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor

// The ActionSection composable lays out an optional header text and up to three optional action buttons.
@Composable
fun ActionSection(
    headerText: String? = null,
    primaryButtonText: String? = null,
    secondaryButtonText: String? = null,
    flatButtonText: String? = null,
    onPrimaryClicked: () -> Unit = {},
    onSecondaryClicked: () -> Unit = {},
    onFlatButtonClicked: () -> Unit = {}
) {
    // Children align to the start, so the header centers itself through fillMaxWidth plus
    // TextAlign.Center.
    Column(
        modifier = Modifier
            .fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The header is dimmed to 60% alpha, and its 12dp gap sits inside the let, so the gap
        // disappears along with a null header.
        headerText?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth(),
                color = onBackgroundColor().copy(alpha = 0.6f),
                textAlign = TextAlign.Center,
                style = h6Font()
            )
            Spacer(modifier = Modifier.height(12.dp))
        }
        // Only the primary action uses the text-button style, and its 4dp gap is likewise dropped
        // when the text is null.
        primaryButtonText?.let {
            LucraTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                onClick = onPrimaryClicked
            )
            Spacer(modifier = Modifier.height(4.dp))
        }
        // No spacer follows this button, so it sits directly above the flat button when both are
        // shown.
        secondaryButtonText?.let {
            LucraOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                color = onBackgroundColor(),
                textStyle = h5Font(),
                border = BorderStroke(width = 1.dp, color = onBackgroundColor()),
                onClick = onSecondaryClicked
            )
        }
        // This reuses the outlined button but draws its border in the background color rather than
        // the text color used by the secondary button.
        flatButtonText?.let {
            LucraOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = it,
                color = onBackgroundColor(),
                textStyle = h5Font(),
                border = BorderStroke(width = 1.dp, color = backgroundColor()),
                onClick = onFlatButtonClicked
            )
        }
        // These 16dp always render, so with every argument null the column still takes 24dp of
        // height.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
