/*
 * Draws a pill-shaped private-tournament badge: a white icon and white label on a translucent dim
 * background, with the layout picked by a single boolean flag. The compact branch returns early,
 * so the bordered layout below runs only when the flag is false. Both branches clip and paint with
 * the same shared shape, and each branch has its own preview.
 */
package com.vellazo.core.designsystem.component.contests.tournaments

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.Background_Dim
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.On_Background

/**
 * A 50 percent corner radius rounds each end into a half circle at any height. Clip, background
 * and border share this one instance so their outlines match.
 */
private val badgeShape = RoundedCornerShape(50)

/**
 * Badge marking a tournament as private. Two visual variants:
 *   - [compact] — minimal pill with a lock icon and the "PRIVATE" label
 *   - default — bordered pill with key-square icon and the
 *     "Private Tournament" label.
 */
@Composable
fun PrivateTournamentBadge(
    modifier: Modifier = Modifier,
    compact: Boolean = false,
) {
    // The caller's modifier goes first in each chain, so any size or padding it sets sits outside
    // the clip and the painted background.
    if (compact) {
        // Clip comes before background so the fill is confined to the pill. Padding comes last so
        // the space falls inside the painted area.
        Row(
            modifier = modifier
                .clip(badgeShape)
                .background(Background_Dim.copy(alpha = 0.851f))
                .padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription gives the icon no accessibility label of its own; the text
            // beside it carries the meaning.
            Icon(
                painter = painterResource(LucraIcons.lock),
                contentDescription = null,
                modifier = Modifier.size(10.dp),
                tint = Color.White,
            )
            Spacer(modifier = Modifier.width(3.dp))
            // Line height equal to the 8sp font size, no font padding and trimming on both sides
            // remove extra space above and below the line. The label is then about as tall as its
            // glyphs and centres against the 10dp icon.
            Text(
                text = "PRIVATE",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp,
                    lineHeight = 8.sp,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = false,
                    ),
                    lineHeightStyle = LineHeightStyle(
                        alignment = LineHeightStyle.Alignment.Center,
                        trim = LineHeightStyle.Trim.Both,
                    ),
                ),
            )
        }
        // Without this return the bordered badge would also be drawn after the compact one.
        return
    }

    // The border uses the shared shape, so its 1dp outline follows the rounded ends. Padding after
    // the border puts the 8dp inset inside that outline.
    Row(
        modifier = modifier
            .clip(badgeShape)
            .background(Background_Dim.copy(alpha = 0.898f))
            .border(width = 1.dp, color = On_Background.copy(alpha = 0.349f), shape = badgeShape)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding before size makes the icon's slot 24dp wide around a 20dp glyph, which gives the
        // gap to the label without a Spacer.
        Icon(
            painter = painterResource(LucraIcons.keySquare),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 4.dp)
                .size(20.dp),
            tint = Color.White,
        )
        Text(
            text = "Private Tournament",
            style = BodySmallFont(),
            color = Color.White,
        )
    }
}

/**
 * Renders the default bordered badge.
 */
@Preview
@Composable
private fun PrivateTournamentBadgePreview() {
    PrivateTournamentBadge()
}

/**
 * Renders the compact badge.
 */
@Preview
@Composable
private fun PrivateTournamentBadgeCompactPreview() {
    PrivateTournamentBadge(compact = true)
}
