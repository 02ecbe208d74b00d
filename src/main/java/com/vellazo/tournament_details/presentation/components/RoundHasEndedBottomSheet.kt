/*
 * Shows a fully expanded modal bottom sheet announcing the result of a finished tournament round:
 * a trophy image, the player's rank with an optional rank-change pill, a play-again recommendation
 * and one primary action. Four boolean flags drive the entrance. A timed coroutine block flips
 * them one after another, and animated values derived from them fade, scale and lift the trophy
 * and rank sections before the recommendation block expands into view. All shown text and the
 * trophy icon come from the passed TournamentAttemptData. Whether replays remain decides the
 * attempts line, the button label and the Boolean handed to primaryClicked.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.animations.AnimatedGodRay
import com.vellazo.core.designsystem.component.bottom_sheet.DefaultSlottedBottomSheetHeader
import com.vellazo.core.designsystem.component.bottom_sheet.SlottedBottomSheetModal
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.CaptionFont
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.gradientBackground
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.secondaryColor
import com.vellazo.core.designsystem.theme.surfaceColor
import com.vellazo.core.designsystem.theme.white
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.matchup.TournamentAttemptData
import com.vellazo.tournament_details.analytic.TournamentDetailsAnalytic
import kotlinx.coroutines.delay

/**
 * Builds the round-ended sheet; closeBottomSheet handles both the header's dismiss and a swipe or
 * outside dismissal, while primaryClicked receives hasReplaysRemaining so the caller gets the same
 * flag that chose the button label.
 */
@Composable
fun RoundHasEndedBottomSheet(
    closeBottomSheet: () -> Unit,
    primaryClicked: (Boolean) -> Unit,
    tournamentAttemptData: TournamentAttemptData,
    trackAnalytic: (AnalyticParts) -> Unit,
) {
    // Each flag starts false and is set to true only by the timed block below, so on first
    // composition the trophy and rank are invisible and the recommendation block is collapsed.
    var showScores by remember { mutableStateOf(false) }
    var trophyAppear by remember { mutableStateOf(false) }
    var rankingAppear by remember { mutableStateOf(false) }
    var moveUpContent by remember { mutableStateOf(false) }

    // Trophy fades from 0 to 1 over 600 ms once trophyAppear flips.
    val trophyAlpha by animateFloatAsState(
        targetValue = if (trophyAppear) 1f else 0f,
        animationSpec = tween(600),
        label = "trophyAlpha",
    )
    // Starting at 1.15 and tweening to 1 makes the trophy shrink into place while it fades in,
    // rather than growing from nothing.
    val trophyScale by animateFloatAsState(
        targetValue = if (trophyAppear) 1f else 1.15f,
        animationSpec = tween(600),
        label = "trophyScale",
    )
    val rankingAlpha by animateFloatAsState(
        targetValue = if (rankingAppear) 1f else 0f,
        animationSpec = tween(600),
        label = "rankAlpha",
    )
    val rankingScale by animateFloatAsState(
        targetValue = if (rankingAppear) 1f else 1.15f,
        animationSpec = tween(600),
        label = "rankScale",
    )
    // The lift is 40 pixels, not dp, because IntOffset is in pixels; it takes 1200 ms, twice the
    // fade time, so the upward drift runs on while the recommendation block is already expanding.
    val contentOffset by animateIntOffsetAsState(
        targetValue = IntOffset(0, if (moveUpContent) -40 else 0),
        animationSpec = tween(1200),
        label = "contentOffset",
    )

    // Reports the load event first, then paces the entrance with suspending delays.
    OnComposableAppear {
        trackAnalytic(TournamentDetailsAnalytic.loadRoundEndedBottomSheet)
        // The 300 ms pause lets the sheet open before the trophy starts to appear.
        delay(300)
        trophyAppear = true
        // The trophy fade ends at 900 ms from the start, so the rank begins at 1100 ms, after a
        // 200 ms gap.
        delay(800)
        rankingAppear = true
        // At about 1900 ms the lift and the recommendation reveal are triggered together in the
        // same step.
        delay(800)
        moveUpContent = true
        showScores = true
    }

    // skipPartiallyExpanded = true gives the Material sheet no half-height resting state, so it
    // opens straight to full height. The transparent container lets the gradient box supply the
    // visible background.
    SlottedBottomSheetModal(
        true,
        onDismiss = closeBottomSheet,
        containerColor = Color.Transparent,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true), contentSlot = {
            Box(
                modifier = Modifier.fillMaxWidth().gradientBackground(
                    listOf(
                        primaryColor(),
                        secondaryColor(),
                    ),
                    gradientAngle = 45f,
                ),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    DefaultSlottedBottomSheetHeader(
                        title = tournamentAttemptData.attemptDetails.modalTitleText,
                        onDismiss = closeBottomSheet,
                        titleTextStyle = LucraFont.PageTitle.textStyle,
                    )

                    // Trophy layer: the offset lambda applies contentOffset only after
                    // moveUpContent is set. Alpha and scale come from the trophy animations, so
                    // the god-ray and the image fade and scale as one unit.
                    Box(
                        modifier = Modifier.fillMaxWidth().alpha(trophyAlpha)
                            .scale(trophyScale)
                            .offset { if (moveUpContent) contentOffset else IntOffset.Zero },
                        contentAlignment = Alignment.TopStart,
                    ) {
                        // Both children are centred in the same box, so the image, 225 dp wide
                        // with its height following its aspect ratio, sits on top of the ray
                        // effect drawn up to 275 dp.
                        AnimatedGodRay(modifier = Modifier.align(Alignment.Center), maxSize = 275.dp)
                        Image(
                            painter = painterResource(iconFromIconType(tournamentAttemptData.attemptDetails.iconType)),
                            contentDescription = null,
                            modifier = Modifier.width(225.dp).align(Alignment.Center),
                            contentScale = ContentScale.FillWidth,
                        )
                    }

                    // Rank block, animated by its own alpha and scale but sharing the same upward
                    // offset as the trophy so both rise together.
                    Column(
                        modifier = Modifier.fillMaxWidth().alpha(rankingAlpha)
                            .scale(rankingScale)
                            .offset { if (moveUpContent) contentOffset else IntOffset.Zero },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Shows the attempt's position with a RANK prefix, for example position 3
                        // gives "RANK 3".
                        Text(
                            text = "RANK ${tournamentAttemptData.attemptDetails.position}",
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
                            color = white,
                            style = LucraFont.LargeTitle.textStyle,
                            textAlign = TextAlign.Center,
                        )

                        // With a null rankVariation neither the 8 dp spacer nor the pill is added,
                        // so the rank text stands alone.
                        tournamentAttemptData.rankVariation?.let {
                            Spacer(modifier = Modifier.height(8.dp))

                            RankingPill(rankVariation = it)
                        }
                    }

                    // Hidden at first; when showScores turns true it fades in and grows vertically
                    // over 600 ms, pushing the divider and the button below it downward.
                    AnimatedVisibility(
                        visible = showScores,
                        enter = fadeIn(animationSpec = tween(600)) + expandVertically(
                            animationSpec = tween(
                                600,
                            ),
                        ),
                        exit = fadeOut() + shrinkVertically(),
                    )
                    {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Spacer(modifier = Modifier.height(16.dp))
                            // Recommendation title and body share italic, normal-weight styling,
                            // and the 16 dp spacers separate them from each other and from the
                            // content around them.
                            Text(
                                text = tournamentAttemptData.attemptDetails.playAgainRecommendationTitle,
                                modifier = Modifier.fillMaxWidth()
                                    .padding(horizontal = 40.dp),
                                color = white,
                                style = H3Font().copy(
                                    fontStyle = FontStyle.Italic,
                                    fontWeight = FontWeight.Normal,
                                ),
                                textAlign = TextAlign.Center,
                            )

                            Spacer(modifier = Modifier.height(16.dp))

                            Text(
                                text = tournamentAttemptData.attemptDetails.playAgainRecommendationText,
                                modifier = Modifier.fillMaxWidth()
                                    .padding(horizontal = 40.dp),
                                color = white,
                                style = BodyFont().copy(
                                    fontStyle = FontStyle.Italic,
                                    fontWeight = FontWeight.Normal,
                                ),
                                textAlign = TextAlign.Center,
                            )

                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }

                    // Divider and attempts text
                    LucraHorizontalDivider()

                    // The attempts-remaining line and its 20 dp gap are shown only when replays
                    // remain; otherwise the divider sits directly above the button.
                    if (tournamentAttemptData.hasReplaysRemaining) {
                        Text(
                            text = tournamentAttemptData.attemptsRemainingText,
                            modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
                                .padding(horizontal = 40.dp),
                            color = white,
                            style = BodyFont().copy(fontWeight = FontWeight.Normal),
                            textAlign = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(20.dp))
                    }

                    // The label follows the same flag: "Play Again" while replays remain, "Ok"
                    // once none are left.
                    val primaryButtonText = when (tournamentAttemptData.hasReplaysRemaining) {
                        true -> "Play Again"
                        false -> "Ok"
                    }

                    // The click sends the analytics event before calling primaryClicked with the
                    // replay flag.
                    PrimaryButton(
                        text = primaryButtonText,
                        onClick = {
                            trackAnalytic(TournamentDetailsAnalytic.roundEndedBottomSheetPlayAgainCTAPressed)
                            primaryClicked(tournamentAttemptData.hasReplaysRemaining)
                        },
                        modifier = Modifier.padding(horizontal = 32.dp).fillMaxWidth(),
                        buttonTextColor = Color.White,
                        buttonColor = Color.Black,
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                }
            }
        },
    )
}

/**
 * Shows a rounded badge with an icon and a short message describing how the rank moved since the
 * previous standing.
 */
@Composable
private fun RankingPill(rankVariation: Int) {
    // The sign picks the case: -2 gives the down icon with "You ranked down", 0 gives "No change
    // in rank", and any positive value such as 4 gives "You ranked up!".
    val (icon, message) = when {
        rankVariation < 0 -> LucraIcons.downRank to "You ranked down"
        rankVariation == 0 -> LucraIcons.sameRank to "No change in rank"
        else -> LucraIcons.upRank to "You ranked up!"
    }

    // RoundedCornerShape(50) means 50 percent corners, which turns the row into a pill at any
    // width. The surface colour at 45 percent alpha lets the gradient show through.
    Row(
        modifier = Modifier.background(
            color = surfaceColor().copy(alpha = 0.45f),
            shape = RoundedCornerShape(50),
        ).padding(
            horizontal = 16.dp,
            vertical = 8.dp,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is purely decorative here because the message text already states the rank
        // change.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(26.dp),
        )
        Spacer(Modifier.width(8.dp))

        Text(
            text = message,
            color = onSurfaceColor(),
            style = CaptionFont(),
        )
    }
}
