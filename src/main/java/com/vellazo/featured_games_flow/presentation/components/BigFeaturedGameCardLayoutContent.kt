/*
 * Lays out the body of a big featured game card inside a ConstraintLayout scope, then passes the
 * constraints it built back to the layout. Invoking the class composes a background image, an
 * optional private-tournament badge, a title, a description column and a bottom slot. That slot
 * depends on the user state and shows a leaderboard rank row, a shimmer placeholder or a primary
 * button. Buttons that need location first store onCardCtaTapped in afterLocationPermitted and set
 * showLocationPermission, so the actual prompt lives with whoever owns those states. After
 * composition, a SideEffect seeds the start and end states the first time and sends later
 * constraint sets through the channel; the suppressions let the code use constraint-layout members
 * that are otherwise hidden from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.vellazo.common.wholeDollarOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.contests.tournaments.PrivateTournamentBadge
import com.vellazo.core.designsystem.component.tournament.UserLeaderboardRankComponent
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H3Font
import com.vellazo.core.designsystem.theme.LucraBackground
import com.vellazo.core.designsystem.theme.normal
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.surfaceDimColor
import com.vellazo.featured_games_flow.presentation.createShimmerBrush
import com.vellazo.featured_games_flow.state.mvi.UserState
import com.vellazo.featured_games_flow.state.mvi.featuredGameCardCtaText
import com.vellazo.featured_games_flow.state.mvi.featuredGameCardDescriptionText
import com.vellazo.matchup.FeaturedGameItem
import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.UiTournamentLeaderboardRow
import kotlinx.coroutines.channels.Channel

// Content of the big featured game card's constraint layout.
internal class BigFeaturedGameCardLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val gameItem: FeaturedGameItem,
    private val user: UserState,
    private val isLoadingLeaderboard: Boolean,
    private val isJoined: Boolean,
    private val onCardTapped: () -> Unit,
    private val onCardCtaTapped: () -> Unit,
    private val afterLocationPermitted: MutableState<() -> Unit>,
    private val showLocationPermission: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // Writes the shared tracker state on every content pass, before anything else is composed.
        contentTracker.value = Unit
        // Only a pass that finds the source still Unknown claims it as Content; a value already
        // set elsewhere is left alone.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints of the previous pass so that createRefs and constrainAs
        // below start from an empty scope instead of adding to stale ones.
        scope.reset()
        with(scope) {
            // cardBadgeRef11 is created on every pass but only gets constrained when the badge is
            // actually composed.
            val (componentRef11, cardBadgeRef11, titleRef11, descriptionRef11, ctaRef11) = createRefs()
            val descriptionText = gameItem.featuredGameCardDescriptionText
            // The image fills the width at a fixed 242dp and rounds only its top corners, so its
            // bottom edge meets the text below squarely.
            val backgroundModifier = Modifier.fillMaxWidth().height(242.dp).clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp))
            val context = LocalContext.current
            // A missing image URL becomes an empty string; failed loads fall back to the
            // placeholder painter passed as error.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(gameItem.cardBackgroundImage ?: "")
                    .crossfade(true)
                    .build(),
                contentDescription = "${gameItem.displayName} Background Image",
                modifier = backgroundModifier.constrainAs(componentRef11) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                error = painterResource(LucraBackground.gameTileBackgroundPlaceholder),
                contentScale = ContentScale.Crop
            )
            val tournament = gameItem.tournament
            if (tournament != null) {
                // The badge shows for any visibility level other than Public, pinned to the
                // top-end corner of the image; no tournament means no badge.
                if (tournament.visibilityLevel != MatchupVisibilityLevel.Public) {
                    PrivateTournamentBadge(
                        modifier = Modifier.constrainAs(cardBadgeRef11) {
                            top.linkTo(componentRef11.top)
                            end.linkTo(componentRef11.end)
                        }
                    )
                }
            }
            // The title sits 16dp below the image and 16dp in from its start edge, cut to one
            // ellipsized line.
            Text(
                text = gameItem.displayName,
                modifier = Modifier.constrainAs(titleRef11) {
                    top.linkTo(componentRef11.bottom, 16.dp)
                    start.linkTo(componentRef11.start, 16.dp)
                },
                color = onSurfaceColor(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = H3Font().normal()
            )
            // The column is composed even when there is no description, so the CTA slot still has
            // descriptionRef11 as an anchor; an empty column takes no space and the CTA then sits
            // right under the title.
            Column(
                modifier = Modifier.constrainAs(descriptionRef11) {
                    top.linkTo(titleRef11.bottom)
                    start.linkTo(titleRef11.start)
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (descriptionText != null) {
                    Text(
                        text = descriptionText,
                        modifier = Modifier.padding(bottom = 16.dp),
                        color = onSurfaceColor(),
                        textAlign = TextAlign.Start,
                        style = BodySmallFont()
                    )
                }
            }
            // This constraint is shared by the shimmer box and both buttons; the rank component
            // below builds an identical one inline.
            val ctaConstraintModifier = Modifier.constrainAs(ctaRef11) {
                top.linkTo(descriptionRef11.bottom)
                start.linkTo(descriptionRef11.start)
            }
            when (user) {
                is UserState.Authed -> {
                    val tournament = gameItem.tournament
                    // A participant is read only when a tournament exists and reports the user as
                    // present; otherwise the slot falls through to the loading or button branches.
                    val participant = if (tournament != null && tournament.isUserPresent) tournament.userAsParticipant else null
                    if (participant != null) {
                        // A null or empty score hides the place, so an entrant without a score
                        // shows no rank.
                        val hasScore = !participant.score.isNullOrEmpty()
                        // Rewards of null, zero or below become an empty string; a positive value
                        // such as 5.0 is formatted by wholeDollarOrRoundTwoDecimalString.
                        val rewardText = participant.rewardValue
                            ?.takeIf { it > 0.0 }
                            ?.wholeDollarOrRoundTwoDecimalString()
                            ?: ""
                        val row = UiTournamentLeaderboardRow(
                            user.user.username,
                            rewardText,
                            participant.score,
                            if (hasScore) participant.place else null,
                            user.user.idString
                        )
                        // Uses the same positivity test as rewardText, so the reward is visible
                        // exactly when rewardText was formatted.
                        val isRewardVisible = (participant.rewardValue ?: 0.0) > 0.0
                        UserLeaderboardRankComponent(
                            row,
                            isRewardVisible,
                            Modifier.constrainAs(ctaRef11) {
                                top.linkTo(descriptionRef11.bottom)
                                start.linkTo(descriptionRef11.start)
                            },
                            8.dp,
                            surfaceDimColor(),
                            onSurfaceColor()
                        )
                    } else if (isLoadingLeaderboard) {
                        // While the leaderboard loads and no participant is known yet, a 56dp
                        // shimmer box holds the CTA's place.
                        Box(
                            ctaConstraintModifier
                                .height(56.dp)
                                .clip(RoundedCornerShape(14.dp))
                                .background(createShimmerBrush(500.0f, primaryColor()))
                        )
                    } else {
                        PrimaryButton(
                            gameItem.featuredGameCardCtaText,
                            if (isJoined) {
                                onCardTapped
                            } else {
                                {
                                    // Stores the CTA callback in afterLocationPermitted and then
                                    // raises the flag that asks for the location permission.
                                    afterLocationPermitted.value = onCardCtaTapped
                                    showLocationPermission.value = true
                                }
                            },
                            ctaConstraintModifier
                        )
                    }
                }
                // Signed-out users always get the location-gated button, regardless of tournament,
                // isJoined or loading state.
                UserState.UnAuthed -> {
                    PrimaryButton(
                        gameItem.featuredGameCardCtaText,
                        {
                            afterLocationPermitted.value = onCardCtaTapped
                            showLocationPermission.value = true
                        },
                        ctaConstraintModifier
                    )
                }
            }
        }
        // Hands the constraints collected during composition over to the layout.
        SideEffect {
            // The clone captures the constraints as they are now, so the next pass's reset and new
            // constraints do not alter a set already handed out.
            val constraintSet = RawConstraintSet(scope.containerObject.clone())
            // The first pass seeds both start and end with the same set; every later pass offers
            // its set to the channel with trySend, which does not suspend, and the result of the
            // send is not checked.
            if (start.value == null || end.value == null) {
                start.value = constraintSet
                end.value = constraintSet
            } else {
                channel.trySend(constraintSet)
            }
        }
    }
}
