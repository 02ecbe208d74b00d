/*
 * Lays out the loaded tournament details screen as three ConstraintLayout children: a scrolling
 * content column that fills the parent, an optional call-to-action bar pinned to the bottom, and
 * an optional floating rank row for the current user. The scrolling content writes the in-list
 * user row's Y position into userRowOffsetY. The floating row writes its own Y position into
 * floatingOffsetY, and both states are handed to FloatingUserLeaderboardRank. The call-to-action
 * labels and its click handler share one canReplay value, and the labels are chosen from
 * tournamentState in a fixed priority order. When showCTA is true, the column reserves bottom
 * space and the floating row sits above the bar instead of at the parent bottom.
 */
package com.vellazo.tournament_details.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.vellazo.common.wholeDollarOrRoundTwoOrFreeString
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.TournamentInstructions
import com.vellazo.matchup.TournamentState
import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.tournament_details.presentation.components.FloatingUserLeaderboardRank
import com.vellazo.tournament_details.presentation.components.LeaderBoardHeaderLabels
import com.vellazo.tournament_details.presentation.components.LeaderBoardRow
import com.vellazo.tournament_details.presentation.components.TournamentCallToAction
import com.vellazo.tournament_details.presentation.screens.TournamentDetailsLoadedScreen
import com.vellazo.tournament_details.state.mvi.ScreenState
import com.vellazo.tournament_details.state.mvi.Intention
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import com.vellazo.tournament_details.state.mvi.UserState

/**
 * Content of the tournament details ConstraintLayout.
 */
@Composable
internal fun ConstraintLayoutScope.TournamentDetailsConstraintContent(
    state: TournamentDetailsState,
    scrollState: ScrollState,
    contentPadding: PaddingValues,
    userRowOffsetY: MutableFloatState,
    floatingOffsetY: MutableFloatState,
    showPayoutColumn: Boolean,
    showCTA: Boolean,
    currentUserRow: UiTournamentLeaderboardRow?,
    leaderBoardItems: List<LeaderBoardRow>,
    leaderBoardHeaderLabels: LeaderBoardHeaderLabels,
    onIntent: (Intention) -> Unit,
    isUserInVisibleList: Boolean,
    isUserParticipant: Boolean,
    instructions: List<TournamentInstructions>,
    navigateToAchievements: () -> Unit,
    userRowAlpha: State<Float>,
    tournamentDetails: ScreenState.TournamentDetails,
) {
    val tournament = tournamentDetails.tournament
    // All three references are created on every composition, but cta is only given constraints
    // when showCTA is true. That is why the floating row checks showCTA before it anchors to
    // cta.top.
    val (banner, userRow, cta) = createRefs()

    // Linking all four sides with fillToConstraints stretches the column over the whole parent. It
    // is declared first, so the CTA bar and floating row are placed over it. The 80 dp bottom
    // padding applies only with a CTA, so the end of the scrolled content can move above the bar.
    Column(
        modifier = Modifier
            .constrainAs(banner) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                height = Dimension.fillToConstraints
                width = Dimension.fillToConstraints
            }
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(
                top = contentPadding.calculateTopPadding(),
                bottom = if (showCTA) 80.dp else 0.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null attemptData gives null here, and null == true is false, so the attempts section
        // stays hidden when there is no attempt data.
        val shouldShowYourAttempt = tournamentDetails.attemptData?.shouldShowAttemptsSection == true

        // The positioning callback stores the in-list user row's offset for the floating row to
        // use. Reading userRowAlpha.value here recomposes this content whenever the alpha changes.
        // The payout title falls back to "Total Payout" when the descriptor is null or blank.
        TournamentDetailsLoadedScreen(
            attemptIconType = tournamentDetails.attemptData?.attemptDetails?.iconType,
            attemptScores = tournamentDetails.attemptData?.attemptDetails?.attemptScores
                ?: emptyList(),
            // a blank banner falls back to the game hero image
            backgroundBannerUrl = tournament.backgroundBannerUrl?.takeIf { it.isNotBlank() }
                ?: state.gameHeroImageUrl
                ?: "",
            canShowAttemptsList = shouldShowYourAttempt,
            currentUserRowData = tournament.userLeaderboardRow,
            instructions = instructions,
            lastFetchTime = tournamentDetails.lastFetchTime,
            leaderBoardHeaderLabels = leaderBoardHeaderLabels,
            leaderBoardItems = leaderBoardItems,
            onIntent = onIntent,
            onUserRowPositioned = { offset -> userRowOffsetY.floatValue = offset },
            userRowAlpha = userRowAlpha.value,
            payoutAmount = tournament.payoutStructure?.jackpotAmount ?: "",
            payoutTitle = tournament.payoutStructure?.jackpotDescriptor?.takeIf { it.isNotBlank() }
                ?: "Total Payout",
            publicMatchup = tournament.visibilityLevel is MatchupVisibilityLevel.Public,
            payoutRewards = tournament.payoutStructure?.rewards ?: emptyList(),
            scrollState = scrollState,
            shouldShowPayoutSection = tournament.shouldShowPayoutSection,
            shouldRewardsSection = tournament.shouldRewardsSection,
            rewards = tournament.payoutStructure?.rewards ?: emptyList(),
            earnedRewards = tournament.earnedRewards,
            showPayoutColumn = showPayoutColumn,
            timerCaption = tournament.timer?.caption ?: "",
            timerState = tournament.timerState,
            totalPlayerCount = tournament.totalParticipants,
            tournamentDescription = tournament.description,
            tournamentFinished = tournament.isFinished,
            tournamentInProgress = tournament.isTournamentInProgress,
            tournamentTitle = tournament.title,
            isUserInVisibleList = isUserInVisibleList,
            userAuthed = state.userState is UserState.Authed,
            hasAchievements = state.hasAchievements,
            navigateToAchievements = navigateToAchievements,
        )
    }

    // The values below are computed only when a call-to-action bar is shown. canReplay and
    // tournamentState both depend on whether the user is a participant.
    if (showCTA) {
        val canReplay = tournament.canReplay(isUserParticipant)
        val isPublic = tournamentDetails.tournamentVisibility == MatchupVisibilityLevel.Public
        val tournamentState = tournament.tournamentState(isUserParticipant)

        // A blank timer caption becomes null rather than an empty string.
        val timerText = tournament.timer?.caption?.takeIf { it.isNotBlank() }
        // This is null when there is no payout structure. The descriptor defaults to "Jackpot"
        // only when it is null; a blank descriptor is kept as it is, unlike the payout title
        // above.
        val jackpotText =
            tournament.payoutStructure?.let { payoutStructure ->
                val descriptor =
                    payoutStructure.jackpotDescriptor ?: "Jackpot"
                val amount = payoutStructure.jackpotAmount ?: ""
                // For example, descriptor "Grand Prize" with amount "$50" gives "Grand Prize:
                // $50". A null or empty amount gives just "Grand Prize".
                if (amount.isNotEmpty()) {
                    "$descriptor: $amount"
                } else {
                    descriptor
                }
            }

        // The buy-in text is built from buyInAmountOrZero, so a missing buy-in is formatted as
        // zero instead of being dropped.
        val buyIn = tournament.buyInAmountOrZero.wholeDollarOrRoundTwoOrFreeString()

        // The when takes the first branch that matches, so canReplay wins over every tournament
        // state. The chosen Triple is split into top, secondary and button text.
        val (
            topText,
            bottomLeftText,
            buttonText,
        ) =
            when {
                // When the user can replay, the secondary line shows the remaining-attempts text
                // and the button reads "Play Again".
                canReplay -> {
                    Triple(
                        buyIn,
                        tournament.attemptData?.attemptsRemainingText,
                        "Play Again",
                    )
                }

                tournamentState is TournamentState.NotJoinedNotStarted -> {
                    Triple(
                        buyIn,
                        timerText,
                        if (isPublic) {
                            tournament.joinButtonText
                        } else {
                            "Enter Join Code"
                        },
                    )
                }

                tournamentState is TournamentState.NotJoinedStarted -> {
                    // The player count gets the plural "s" whenever it is not 1. For example, 1
                    // gives "1 Player", while 0 and 5 give "0 Players" and "5 Players".
                    val count = tournament.aggregateParticipantCount
                    Triple(
                        buyIn,
                        "$count Player${if (count != 1) "s" else ""}",
                        if (isPublic) {
                            tournament.joinButtonText
                        } else {
                            "Enter Join Code"
                        },
                    )
                }

                tournamentState is TournamentState.NotJoinedMaxParticipants -> {
                    // A full tournament shows only the heading, with no secondary text and no
                    // button text.
                    Triple("Tournament Is Full", null, null)
                }

                tournamentState is TournamentState.JoinedNotStarted -> {
                    // A joined user waiting for the start sees "Spot Reserved" with the timer
                    // caption and no button text.
                    Triple("Spot Reserved", timerText, null)
                }

                else -> {
                    // Any state not matched above shows the buy-in, the jackpot line, and the same
                    // public/private join text rule.
                    Triple(buyIn, jackpotText, if (isPublic) tournament.joinButtonText else "Enter Join Code")
                }
            }

        TournamentCallToAction(
            primaryText = topText,
            secondaryText = bottomLeftText,
            callToActionText = buttonText,
            // The click reads the same canReplay flag as the labels (a play-again or buy-in analytic),
            // then opens the join confirmation.
            onActionClick = OnPlayOrBuyInClick(onIntent, canReplay),
            modifier =
                Modifier
                    .constrainAs(cta) {
                        // The bar is pinned to the parent's bottom edge and both sides with zero
                        // margin, so it stays fixed while the column scrolls behind it.
                        bottom.linkTo(
                            anchor = parent.bottom,
                            margin = 0.dp,
                        )
                        start.linkTo(
                            anchor = parent.start,
                            margin = 0.dp,
                        )
                        end.linkTo(
                            anchor = parent.end,
                            margin = 0.dp,
                        )
                    }.background(backgroundColor()),
        )
    }
    // The floating rank row is composed only when there is a current-user row. Its positioning
    // callback stores its own offset in floatingOffsetY, the second state
    // FloatingUserLeaderboardRank receives.
    currentUserRow?.let {
        FloatingUserLeaderboardRank(
            currentUserRowItem = it,
            showPayoutColumn = showPayoutColumn,
            userRowOffsetY = userRowOffsetY,
            floatingOffsetY = floatingOffsetY,
            onPositioned = { offset -> floatingOffsetY.floatValue = offset },
            modifier =
                Modifier
                    .padding(horizontal = 8.dp)
                    .constrainAs(userRow) {
                        // The row's bottom anchors to the CTA's top when the bar is shown, and to
                        // the parent bottom otherwise, since cta has no constraints without the
                        // bar.
                        bottom.linkTo(
                            anchor = if (showCTA) cta.top else parent.bottom,
                            margin = 0.dp,
                        )
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The width fills the space between the start and end links. The 8 dp
                        // horizontal padding comes before constrainAs in the modifier chain.
                        width = Dimension.fillToConstraints
                    }
                    .fillMaxWidth(),
        )
    }
}
