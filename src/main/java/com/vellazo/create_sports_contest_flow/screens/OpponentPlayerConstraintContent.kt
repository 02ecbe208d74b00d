/*
 * Draws a header panel for the previously selected player: a full-width ConstraintLayout with
 * rounded lower corners, holding a back button and the player's headshot. Both children link to
 * the parent's top edge, so they overlap instead of stacking. Tapping the button calls
 * onBackClick.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.vellazo.core.designsystem.theme.LucraPlaceholder
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.create_sports_contest_flow.R
import com.vellazo.sports_contests.LucraPlayer

@Composable
private fun OpponentPlayerConstraintContent(
    onBackClick: () -> Unit,
    previouslySelectedPlayer: LucraPlayer
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(0.dp, 0.dp, 25.dp, 25.dp))
            .background(color = secondaryColor())
    ) {
        val (playerImage, backButton) = createRefs()

        IconButton(
            onClick = onBackClick,
            modifier = Modifier
                .constrainAs(backButton) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(top = 8.dp),
            content = {
                Icon(
                    tint = primaryColor(),
                    painter = painterResource(R.drawable.ic_back_arrow),
                    contentDescription = "Close screen"
                )
            }
        )

        AsyncImage(
            model = previouslySelectedPlayer.headshotUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(playerImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(horizontal = 56.dp),
            placeholder = painterResource(LucraPlaceholder.playerImage),
            error = painterResource(LucraPlaceholder.playerImage),
            contentScale = ContentScale.FillWidth
        )
    }
}
