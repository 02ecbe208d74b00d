/*
 * Draws a matchup as two player panels side by side, with a payout badge laid over their centre.
 * PlayerBoxDelegate gets colours and results from the GamesMatchupHolder through playerBoxData. It
 * passes each side's usernames, users and cancellation flags to PlayerBox and reads the payout
 * text for the badge. When isAnimated is true, two effects keyed on it run the entry: the panels
 * slide in after 100 ms and the badge scales in after 400 ms. Otherwise the panels sit at zero
 * offset and the badge snaps to full size.
 */
package com.vellazo.irl_contest_details

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.core.designsystem.theme.h12Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.surfaceColor
import kotlinx.coroutines.delay

@Composable
fun PlayerBoxDelegate(
    gamesMatchupHolder: GamesMatchupHolder,
    changeOutcome: Boolean,
    isPlayerOnlyDisplay: Boolean = false,
    isAnimated: Boolean = false,
    payoutDetailsClicked: () -> Unit = {}
) {
    // Both changeOutcome and isPlayerOnlyDisplay shape the result, and the call is not remembered,
    // so it runs again on every recomposition.
    val playerBoxData = gamesMatchupHolder.playerBoxData(changeOutcome, isPlayerOnlyDisplay)
    val cancelledOrDisputed = gamesMatchupHolder.isCancelledOrDisputed
    // IntrinsicSize.Min bounds the Box by its children's minimum intrinsic height, so the centred
    // badge column and the row share one height.
    Box(modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min)) {
        // Only the effect below ever sets this flag, and only to true, so once the panels have
        // slid in they stay in place.
        var animateCards by remember { mutableStateOf(false) }
        // The raw dp value is used as the start distance, so a 400 dp wide screen starts the
        // panels at -400 and +400.
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp

        // Both boxes start a screen width outside and slide in once the cards are animated
        LaunchedEffect(isAnimated) {
            if (isAnimated) {
                // The slide starts 100 ms after the effect launches, well before the badge's 400
                // ms delay.
                delay(100)
                animateCards = true
            }
        }
        // A damping ratio of 0.7 is below 1, so the panel overshoots zero a little before it
        // settles.
        val leftOffset by animateFloatAsState(
            targetValue = if (animateCards) 0f else -screenWidth.value,
            animationSpec = spring(dampingRatio = 0.7f, stiffness = 200f),
            label = "leftOffset"
        )
        val rightOffset by animateFloatAsState(
            targetValue = if (animateCards) 0f else screenWidth.value,
            animationSpec = spring(dampingRatio = 0.7f, stiffness = 200f),
            label = "rightOffset"
        )

        Row(modifier = Modifier.fillMaxWidth()) {
            // The boolean argument is false here and true for the opponent panel.
            PlayerBox(
                Modifier
                    .offset(x = if (isAnimated) leftOffset.dp else 0.dp)
                    .background(
                        brush = Brush.verticalGradient(playerBoxData.firstUserBackgroundColor),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .weight(1f),
                playerBoxData.firstUserResult,
                gamesMatchupHolder.firstUsernameList,
                onSurfaceColor(),
                false,
                gamesMatchupHolder.firstTeamUsers,
                cancelledOrDisputed,
                gamesMatchupHolder.isCancelledByOwner
            )
            // Both panels have weight 1f, so each takes half of the width left after this 10 dp
            // gap.
            Spacer(modifier = Modifier.width(10.dp))
            PlayerBox(
                Modifier
                    .offset(x = if (isAnimated) rightOffset.dp else 0.dp)
                    .background(
                        brush = Brush.verticalGradient(playerBoxData.opponentUserBackgroundColor),
                        shape = RoundedCornerShape(16.dp)
                    )
                    .weight(1f),
                playerBoxData.opponentUserResult,
                gamesMatchupHolder.secondUsernameList,
                onSurfaceColor(),
                true,
                gamesMatchupHolder.secondTeamUsers,
                cancelledOrDisputed,
                gamesMatchupHolder.isCancelledByOwner
            )
        }

        // The payout label pops in after the boxes, or shows at full size right away
        val scale = remember { Animatable(0f) }
        // Because the key is isAnimated, a change to it cancels any running scale animation and
        // starts this block again.
        LaunchedEffect(isAnimated) {
            if (isAnimated) {
                delay(400)
                // The badge grows from 0 to 1.1 over 300 ms, then springs back to 1 with damping
                // 0.5, which makes it bounce.
                scale.animateTo(1.1f, animationSpec = tween(durationMillis = 300))
                scale.animateTo(1f, animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f))
            } else {
                // The Animatable starts at 0, so without this snap a badge that is not animated
                // would stay invisible.
                scale.snapTo(1f)
            }
        }

        // In player-only display no badge is drawn, but the scale effect above still runs.
        if (!isPlayerOnlyDisplay) {
            // The scale comes first in the chain, so the border and background shrink and grow
            // along with the text.
            Column(
                modifier = Modifier
                    .scale(scale.value)
                    .border(
                        BorderStroke(
                            2.dp,
                            Brush.linearGradient(
                                listOf(
                                    Color(0xFFFF7C00).copy(alpha = if (cancelledOrDisputed) 0.4f else 1f),
                                    Color(0xFFFF7C00).copy(alpha = if (cancelledOrDisputed) 0.4f else 1f),
                                    Color(0xFF8047FF).copy(alpha = if (cancelledOrDisputed) 0.4f else 1f),
                                    Color(0xFF007BFF).copy(alpha = if (cancelledOrDisputed) 0.4f else 1f),
                                    Color(0xFF007BFF).copy(alpha = if (cancelledOrDisputed) 0.4f else 1f)
                                )
                            )
                        ),
                        RoundedCornerShape(12.dp)
                    )
                    .background(surfaceColor(), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The payout text dims to 0.4 alpha under the same cancelled-or-disputed condition
                // as the border.
                Text(
                    text = gamesMatchupHolder.currentUserPayout,
                    modifier = Modifier,
                    color = onSurfaceColor().copy(
                        alpha = if (gamesMatchupHolder.isCancelledOrDisputed) 0.4f else 1f
                    ),
                    textAlign = TextAlign.Center,
                    style = h12Font()
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The label is softer than the payout: 0.7 alpha normally and 0.3 when cancelled
                // or disputed.
                Text(
                    text = "at stake",
                    modifier = Modifier,
                    color = onSurfaceColor().copy(
                        alpha = if (gamesMatchupHolder.isCancelledOrDisputed) 0.3f else 0.7f
                    ),
                    textAlign = TextAlign.Center,
                    style = h5Font()
                )
            }
        }
    }
}
