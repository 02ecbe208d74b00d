/*
 * Shows a pill-shaped tournament status badge that pairs an icon with a caption.
 * TournamentStatusBadge maps the timer state to a drawable resource and passes it, with the
 * caption and font color, to the private pill composable, which draws the elevated, clipped,
 * bordered row.
 */
package com.vellazo.core.designsystem.component.contests.tournaments

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.lucraCardElevation
import com.vellazo.core.designsystem.theme.onSurfaceBorderColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.matchup.TournamentMatchupType

@Composable
fun TournamentStatusBadge(
    timerState: TournamentMatchupType.TimerState,
    timerCaption: String,
    modifier: Modifier = Modifier,
    fontColor: Color = onSurfaceColor(),
) {
    // This `when` is used as a value with no else branch, so it must name every TimerState case to
    // compile.
    val iconRes = when (timerState) {
        TournamentMatchupType.TimerState.Ended -> LucraIcons.tournamentEnded
        TournamentMatchupType.TimerState.NotStarted -> LucraIcons.timerStart
        TournamentMatchupType.TimerState.Started -> LucraIcons.timerEnd
    }

    // A non-null icon is always passed from here, so the pill's icon branch is always drawn
    // through this path.
    TournamentStatusPillContent(
        modifier = modifier,
        iconRes = iconRes,
        text = timerCaption,
        fontColor = fontColor
    )
}

@Composable
private fun TournamentStatusPillContent(
    modifier: Modifier = Modifier,
    iconRes: Int?,
    text: String,
    fontColor: Color,
) {
    // A 50 percent corner radius makes both ends fully round; the same shape is shared by
    // elevation, clip and border so their outlines match.
    val shape = RoundedCornerShape(50)

    // Order matters: the background after clip fills only inside the shape, and padding last adds
    // inner space between the border and the content.
    Row(
        modifier = modifier.lucraCardElevation(shape)
            .clip(shape)
            .background(backgroundDimColor())
            .border(1.dp, onSurfaceBorderColor(), shape)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With null, no icon is drawn and the text starts at the row's inner padding.
        if (iconRes != null) {
            // Color.Unspecified keeps the drawable's own colors; the null description leaves the
            // caption text to carry the meaning.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(20.dp),
                tint = Color.Unspecified
            )
        }
        
        Text(
            text = text,
            color = fontColor,
            style = BodySmallFont()
        )
    }
}
