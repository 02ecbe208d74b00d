/*
 * Shows an empty-state card for when no tournaments match the active filters: a magnifier icon, a
 * title, an explanation and a button. The card holds no state of its own. The reset action goes
 * back to the caller through onResetFilters, which owns the filters. A private preview renders the
 * card inside the app theme.
 */
package com.vellazo.featured_games_flow.presentation.components.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.component.button.LucraOutlinedButton
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H5Font
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.bold
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onSurfaceBorderColor
import com.vellazo.core.designsystem.theme.surfaceColor

/**
 * The caller's modifier is applied before the card's own chain. Outer spacing it adds, such as the
 * preview's 16dp padding, therefore sits outside the rounded border instead of inside it.
 */
@Composable
fun FilterNoResultsCard(
    onResetFilters: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Clip comes before background so the fill follows the 24dp rounded corners. Border reuses the
    // same 24dp shape so its outline lines up with the clipped edge. Padding comes last, so the
    // content sits 24dp inside the border on every side.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(surfaceColor())
            .border(1.dp, onSurfaceBorderColor(), RoundedCornerShape(24.dp))
            .padding(horizontal = 24.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services rely
        // on the text below it.
        Image(
            painter = painterResource(LucraIcons.magnifier),
            contentDescription = null,
            modifier = Modifier.size(69.dp)
        )
        // Gaps of 12dp, 8dp and 24dp separate the icon, the title, the message and the button,
        // leaving the widest space above the action.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = "No results",
            style = H5Font().bold(),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "No tournaments match your current filters",
            style = BodyFont(),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The minimum width of 136dp keeps the button from shrinking to fit its short label.
        LucraOutlinedButton(
            text = "Reset Filters",
            onClick = onResetFilters,
            color = onBackgroundColor(),
            border = BorderStroke(1.dp, onBackgroundColor()),
            shape = RoundedCornerShape(32.dp),
            textStyle = BodySmallFont().bold(),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 10.dp),
            modifier = Modifier.widthIn(min = 136.dp)
        )
    }
}

/**
 * The preview passes a no-op callback, so clicking the button there does nothing.
 */
@Composable
@Preview
private fun FilterNoResultsCardPreview() {
    LucraTheme {
        FilterNoResultsCard(
            onResetFilters = {},
            modifier = Modifier.padding(16.dp)
        )
    }
}
