/*
 * Draws a full-width tile with a dashed, rounded outline around a join icon and label, and
 * forwards taps to the caller's onClick. The outline is painted in drawWithContent before the
 * children, so the icon and text sit on top of it; both previews render the default tile inside
 * the theme.
 */
package com.vellazo.core.designsystem.user_flow.team_selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.onSurfaceColor

/**
 * onBackgroundColor only tints the dashed outline; the label always uses onSurfaceColor().
 */
@Composable
fun JoinTeamTile(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onBackgroundColor: Color = onSurfaceColor()
) {
    Box(
        modifier = modifier
            .drawWithContent {
                // The outline width is converted from 1 dp to pixels, but the dash and gap lengths
                // stay at 8 raw pixels each, so dashes look shorter on denser screens.
                val dashStroke = 1.dp.toPx()
                val dashWidth = 8f

                val stroke = Stroke(
                    width = dashStroke,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth, dashWidth), 0f),
                )

                val path = Path()
                val rect = Rect(0f, 0f, size.width, size.height) // bounds of the Box
                // The 24 dp corner radius matches the clip shape below, so the outline and the
                // touch ripple share the same corners.
                path.addRoundRect(RoundRect(rect, CornerRadius(24.dp.toPx(), 24.dp.toPx())))

                drawPath(
                    path = path,
                    color = onBackgroundColor.copy(alpha = 0.7f),
                    style = stroke
                )

                // Calling drawContent after drawPath layers the children above the outline, and
                // because this modifier comes before clip, the outline is not cut by the clip.
                drawContent()
            }
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(24.dp))
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(start = 36.dp, top = 3.dp, end = 16.dp, bottom = 3.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Icon(
                painter = painterResource(LucraIcons.join),
                contentDescription = "Join",
                modifier = Modifier
                    .padding(8.dp)
                    .size(41.dp),
                tint = Color.Unspecified
            )
            Text(
                text = "Join",
                modifier = Modifier.padding(start = 8.dp),
                color = onSurfaceColor(),
                style = BodySmallFont()
            )
        }
    }
}

@Preview
@Composable
private fun PreviewJoinTeamTile() {
    LucraTheme {
        JoinTeamTile(onClick = {})
    }
}

@Preview
@Composable
private fun PreviewDashedJoinTeamTile() {
    LucraTheme {
        JoinTeamTile(onClick = {})
    }
}
