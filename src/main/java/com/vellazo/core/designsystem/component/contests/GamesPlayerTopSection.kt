/*
 * Draws a versus header for a two-player game: a full-width gradient box holds a row painted with
 * a stretched background image, with the current player on the left, a centered "VS" label in the
 * middle and the opponent on the right. Both sides use one private player view, which picks its
 * label from isOwnerPlayer and shows an avatar when a user is given, or else a tinted placeholder.
 * As called here, no user is passed, so both sides render the placeholder.
 */
package com.vellazo.core.designsystem.component.contests

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.vellazo.LucraUser
import com.vellazo.core.designsystem.theme.LucraBackground
import com.vellazo.core.designsystem.theme.LucraPlaceholder
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.dark_Background_Gradient_Primary
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.h6Font

@Composable
fun GamePlayerTopSection(
    opponentUsername: String? = null,
) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(dark_Background_Gradient_Primary)
        ) {
            // IntrinsicSize.Min makes the row as tall as its tallest child, which gives the VS
            // column's fillMaxHeight a bounded height to center within. Because padding comes
            // after paint, the background image still covers the top 16dp while the content is
            // pushed down.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .paint(
                        painterResource(LucraBackground.createContestPlayerBackground),
                        contentScale = ContentScale.FillBounds
                    )
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Both player views take weight 1f, so they split the width left over after the VS
                // column equally and keep "VS" centered between them.
                GamesPlayerView(
                    Modifier.weight(1f),
                    isOwnerPlayer = true
                )

                // Fills the row height so the vertical centering places "VS" midway beside the
                // player views rather than at the top.
                Column(
                    modifier = Modifier
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "VS",
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(8.dp),
                        style = h1Font()
                    )
                }

                // A null opponentUsername is passed through and turns into the "Opponent" label
                // inside the player view.
                GamesPlayerView(
                    Modifier.weight(1f),
                    opponentUsername = opponentUsername,
                    isOwnerPlayer = false
                )
            }
        }
}

/**
 * Stacks a name label above a 120dp picture for one side of the matchup.
 */
@Composable
private fun GamesPlayerView(
    modifier: Modifier = Modifier,
    opponentUsername: String? = null,
    user: LucraUser? = null,
    isOwnerPlayer: Boolean
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The elvis operator applies only to the else branch. The owner always reads "You", even
        // if a name is given, and an opponent with a null name reads "Opponent".
        Text(
            text = if (isOwnerPlayer) "You" else opponentUsername ?: "Opponent",
            style = h6Font(),
            color = White,
        )

        if (user != null) {
            // The avatar's modifier is built on the one passed into this view, so anything set by
            // the caller is applied to it as well.
            LucraUserAvatar(
                modifier = modifier
                    .size(120.dp),
                user
            )
        } else {
            // Placeholder shown when no user is available
            Image(
                painter = painterResource(LucraPlaceholder.emptyPlayer),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp),
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(White)
            )
        }
    }
}
