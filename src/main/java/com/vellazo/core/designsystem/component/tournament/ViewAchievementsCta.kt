/*
 * Draws a full-width, tappable card that leads to achievements. On the left is an achievement icon
 * in a dimmed thumbnail, with a "New" badge overlapping the thumbnail's top-left corner. Next come
 * a title and subtitle, and a forward-pointing arrow sits at the end. Every tap on the card goes
 * to onClick. The caller's modifier is chained first, so the card's own elevation, clipping and
 * padding are added after whatever the caller sets.
 */
package com.vellazo.core.designsystem.component.tournament

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.core.designsystem.theme.lucraCardElevation
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceColor

@Composable
fun ViewAchievementsCta(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
){
    // One shape is shared by the elevation, the outer clip and the thumbnail clip, so all of them
    // have matching 14dp corners.
    val shape = RoundedCornerShape(14.dp)

    // Order matters here. The elevation takes the shape before clipping. The clip comes before the
    // background and clickable, so both the fill and the touch ripple stay inside the rounded
    // corners. Padding comes last, so the 8dp border still responds to taps and only the content
    // is inset.
    Row (
        modifier = modifier.fillMaxWidth()
            .lucraCardElevation(
                shape = shape
            )
            .clip(shape)
            .background(surfaceColor())
            .clickable(onClick = onClick)
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Box stacks its children in declaration order, so the badge declared second is drawn over
        // the thumbnail. The Box takes the thumbnail's 100x77dp size.
        Box (contentAlignment = Alignment.TopStart){
            Box(
                modifier = Modifier
                    .size(100.dp, 77.dp)
                    .clip(shape)
                    .background(backgroundDimColor()),
                contentAlignment = Alignment.Center
            ){
                Image(
                    painter = painterResource(LucraIcons.achievement),
                    contentDescription = "Achievement",
                    modifier = Modifier.size(40.dp),
                    colorFilter = ColorFilter.tint(primaryColor())
                )
            }
            // The -2dp offset lifts the badge slightly past the thumbnail's top edge. Offset
            // changes only placement, not measured size, so the row's height is unaffected.
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset (y = (-2).dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(primaryColor())
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                contentAlignment = Alignment.Center
            ){
                // The explicit 20sp line height, compared with 11sp text, makes the badge taller
                // than the glyphs need, in addition to its 2dp vertical padding.
                Text(
                    text = "New",
                    color = onPrimaryColor(),
                    style = LucraFont.Caption.textStyle.copy(
                        fontWeight = FontWeight.Bold,
                        fontSize = 11.sp,
                        lineHeight = 20.sp
                    )
                )
            }

        }
        Spacer( modifier = Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the thumbnail, the 12dp spacer
        // and the 20dp arrow, which pushes the arrow to the far end. Long text wraps inside this
        // space rather than shifting the arrow.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "View Achievements",
                color = onSurfaceColor(),
                style = LucraFont.H6.textStyle.copy(
                    fontWeight = FontWeight.ExtraBold
                )
            )
            Spacer( modifier = Modifier.height(4.dp))
            Text(
                text = "Earn extra rewards!",
                color = onSurfaceVariantColor(),
                style = LucraFont.BodySmall.textStyle.copy(
                    fontWeight = FontWeight.Light
                )
            )
        }
        // The back-arrow icon is rotated 180 degrees so it points forward. Rotation affects only
        // drawing, so the icon still occupies a 20dp square in the layout.
        Icon(
            painter = painterResource(LucraIcons.lucraArrowBack),
            contentDescription = "View",
            modifier = Modifier
                .size(20.dp)
                .rotate(180f),
            tint = onSurfaceColor()
        )

    }

}

@Preview(showBackground = true, backgroundColor = 0xFF161616)
@Composable
private fun ViewAchievementsCtaPreview() {
    // The preview passes an empty onClick, so tapping does nothing. It renders inside LucraTheme,
    // the theme the color and font helpers are shown under.
    LucraTheme {
       ViewAchievementsCta(
           onClick = {  }
       )
    }
}
