/*
 * Shows the user's final placement as a trophy image layered over an animated ray effect, with a
 * "RANK n" caption below it. The Box stacks the ray and the trophy at its centre, and a null icon
 * type becomes UNKNOWN before it reaches RoundEndedTrophyIcon.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.animations.AnimatedGodRay
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.matchup.AttemptDetails

@Composable
fun RankWithTrophy(
    currentUserPlace: Int,
    attemptIconType: AttemptDetails.IconType?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first, so it sits behind the trophy, and its fixed 225dp width is centred
            // whatever the Box's TopStart default is.
            AnimatedGodRay(
                modifier = Modifier.width(225.dp).align(Alignment.Center)
            )
            // RoundEndedTrophyIcon needs a non-null type, hence the UNKNOWN fallback; the bottom
            // padding grows the centred slot downward, which shifts the trophy up relative to the
            // ray.
            RoundEndedTrophyIcon(
                attemptIconType = attemptIconType ?: AttemptDetails.IconType.UNKNOWN,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(bottom = 10.dp)
            )
        }
        // The place is printed as given, so 1 shows "RANK 1", with no ordinal suffix or range
        // check.
        Text(
            text = "RANK $currentUserPlace",
            color = onBackgroundColor(),
            style = LucraFont.LargeTitle.textStyle
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun RankWithTrophyPreview() {
    RankWithTrophy(1, AttemptDetails.IconType.FIRST_PLACE)
}
