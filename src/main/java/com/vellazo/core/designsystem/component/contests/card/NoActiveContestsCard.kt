/*
 * Renders an empty-state card for when no matchups are active: a primary-colored banner with a
 * message, then a heading and a "Create Matchup" button that passes clicks to the caller's
 * callback. The composable holds no state of its own. The optional style guide only sets the
 * banner text color.
 */
package com.vellazo.core.designsystem.component.contests.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.theme.ColorType
import com.vellazo.core.designsystem.theme.Medium_Light_Gray
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.getColor
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.white

@Composable
fun NoActiveContestsCard(
    lucraStyleGuide: LucraStyleGuide? = null,
    onCreateMatchupClicked: () -> Unit = { },
) {
    // Modifier order matters here. The first 16dp padding comes before the background, so it works
    // as a margin outside the rounded gray fill. The 32dp vertical padding comes after, so it sits
    // inside the fill. fillMaxHeight lets the centered arrangement vertically center the content
    // in all available height.
    Column(
        modifier = Modifier
            .padding(16.dp)
            .background(
                backgroundColor(Medium_Light_Gray),
                shape = RoundedCornerShape(8.dp),
            )
            .fillMaxHeight()
            .padding(vertical = 32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The background is applied before the padding, so the primary color also covers the 8dp
        // vertical padding and reads as one solid band across the card's width.
        Row(
            modifier = Modifier
                .background(primaryColor())
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "There are currently no active matchups.",
                modifier = Modifier.padding(8.dp),
                color = lucraStyleGuide?.getColor(ColorType.ON_PRIMARY) ?: white,
                style = h4Font(),
            )
        }
        Spacer(modifier = Modifier.height(32.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Let's Get Some Action Going!",
                color = onBackgroundColor(),
                style = h2Font(),
            )
            Spacer(modifier = Modifier.height(16.dp))
            // With the default callback, tapping the button does nothing.
            LucraTextButton(
                modifier = Modifier.width(300.dp),
                text = "Create Matchup",
                onClick = { onCreateMatchupClicked() },
            )
        }
    }

    // This spacer sits outside the card's Column, at the composable's top level, so where it lands
    // depends on the caller's layout.
    Spacer(modifier = Modifier.height(32.dp))
}
