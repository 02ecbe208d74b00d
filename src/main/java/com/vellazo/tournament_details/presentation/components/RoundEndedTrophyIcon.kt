/*
 * Turns an attempt icon type into a drawable resource with iconFromIconType and renders it as an
 * image that fills its width by default.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.vellazo.matchup.AttemptDetails

@Composable
fun RoundEndedTrophyIcon(
    attemptIconType: AttemptDetails.IconType,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.FillWidth,
) {
    val trophyIconRes = iconFromIconType(iconType = attemptIconType)
    Image(
        painter = painterResource(id = trophyIconRes),
        contentDescription = "Round has ended icon",
        modifier = modifier,
        contentScale = contentScale
    )
}
