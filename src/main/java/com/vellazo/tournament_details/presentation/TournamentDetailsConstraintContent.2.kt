/*
 * Lays out the loaded tournament details screen in a ConstraintLayout with up to three children: a
 * scrolling column with the full details content, a call-to-action bar pinned to the bottom when
 * the stats tab content is shown, and a floating copy of the current user's leaderboard row. The
 * inline user row in the scroll content writes its lower bound into userRowOffsetY. The floating
 * row writes its upper bound into floatingOffsetY and also receives both states, so the two rows
 * share positions through these MutableFloatState objects. The CTA's price text, subtitle, button
 * label and click intent come from whether the user can replay and from the tournament's join
 * state.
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.constraintlayout.compose.ConstraintLayout

import com.vellazo.common.wholeDollarOrRoundTwoOrFreeString
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.TournamentState
import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.tournament_details.presentation.components.FloatingUserLeaderboardRank
import com.vellazo.tournament_details.presentation.components.LeaderBoardHeaderLabels
import com.vellazo.tournament_details.presentation.components.TournamentCallToAction
import com.vellazo.tournament_details.presentation.screens.TournamentDetailsLoadedScreen
import com.vellazo.tournament_details.state.mvi.ScreenState
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import com.vellazo.tournament_details.state.mvi.UserState

/**
 * Holds no state of its own beyond two remembered callbacks. isUserParticipant feeds only the
 * replay check and the join-state lookup, and isUserInVisibleList only the loaded screen's
 * payout-range flag.
 */
@Composable
private fun TournamentDetailsConstraintContent(
    scrollState: ScrollState,
    details: ScreenState.TournamentDetails,
    contentPadding: PaddingValues,
    currentUserRow: UiTournamentLeaderboardRow?,
    displayStatsTabContent: Boolean,
    showPayoutColumn: Boolean,
    userRowOffsetY: MutableFloatState,
    floatingOffsetY: MutableFloatState,
    detailsState: TournamentDetailsState,
    instructions: List<UiTournamentInstructionSection>,
    leaderBoardHeaderLabels: LeaderBoardHeaderLabels,
    leaderBoardItems: List<UiTournamentLeaderboardRow>,
    onIntent: (TournamentDetailsContract.Intent) -> Unit,
    isUserInVisibleList: Boolean,
    onAchievementsClick: () -> Unit,
    userRowAlpha: State<Float>,
    isUserParticipant: Boolean,
) {
    ConstraintLayout {
        // The three refs are created on every pass. ctaRef is constrained only when
        // displayStatsTabContent is true, and userRowRef only when currentUserRow is non-null.
        val (scrollRef, userRowRef, ctaRef) = createRefs()

        // The empty constrainAs block leaves the column unconstrained, so fillMaxSize sizes it. It
        // gets 80.dp of bottom padding whenever the CTA bar is drawn over the bottom of the
        // layout, and none otherwise.
        Column(
            modifier = Modifier
                .constrainAs(scrollRef) {}
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(top = contentPadding.calculateTopPadding(), bottom = if (displayStatsTabContent) 80.dp else 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both values are read null-safely. When attemptData or attemptDetails is null,
            // iconType is null and tiles becomes an empty list.
            val iconType = details.attemptData?.attemptDetails?.iconType

            val tiles = details.attemptData?.attemptDetails?.attemptScores.orEmpty()
            // The image URL uses the banner unless it is blank, then the game hero image, then an
            // empty string. For example, a banner of "  " falls through to gameHeroImageUrl. The
            // inline user row here comes from details.tournament.userLeaderboardRow, not from the
            // currentUserRow parameter. The measure callback is remembered without keys, so the
            // same lambda instance is passed on each recomposition. The payout title falls back to
            // "Total Payout" when the descriptor is null or blank. The same rewards list feeds
            // both the column titles and the rewards argument.
            TournamentDetailsLoadedScreen(
                iconType = iconType,
                tiles = tiles,
                imageUrl = details.tournament.backgroundBannerUrl?.takeIf { it.isNotBlank() }
                    ?: detailsState.gameHeroImageUrl
                    ?: "",
                hasTournamentAttemptData = details.attemptData?.shouldShowAttemptsSection == true,
                currentUserRow = details.tournament.userLeaderboardRow,
                instructions = instructions,
                timestamp = details.lastFetchTime,
                leaderboardHeaderLabels = leaderBoardHeaderLabels,
                leaderboardRows = leaderBoardItems,
                currentUserRowPadding = 16.dp,
                onIntent = onIntent,
                onMeasureLowerBound = remember {
                    { offset: Float -> userRowOffsetY.floatValue = offset }
                },
                currentUserRowAlpha = userRowAlpha.value,
                totalPayoutValue = details.tournament.payoutStructure?.jackpotAmount.orEmpty(),
                totalPayoutTitle = details.tournament.payoutStructure?.jackpotDescriptor?.takeIf { it.isNotBlank() } ?: "Total Payout",
                isPublicTournament = details.tournament.visibilityLevel is MatchupVisibilityLevel.Public,
                payoutColumnsTitles = details.tournament.payoutStructure?.rewards.orEmpty(),
                mainScrollState = scrollState,
                shouldShowPayoutSection = details.tournament.shouldShowPayoutSection,
                shouldRewardsSection = details.tournament.shouldRewardsSection,
                rewards = details.tournament.payoutStructure?.rewards.orEmpty(),
                earnedRewards = details.tournament.earnedRewards,
                showPayoutColumn = showPayoutColumn,
                timerCaption = details.tournament.timer?.caption.orEmpty(),
                timerState = details.tournament.timerState,
                totalParticipants = details.tournament.totalParticipants,
                tournamentDescription = details.tournament.description,
                tournamentFinished = details.tournament.isFinished,
                isTournamentMaxedParticipant = details.tournament.isTournamentInProgress,
                tournamentTitle = details.tournament.title,
                isUserInVisiblePayoutRange = isUserInVisibleList,
                isAuthedUser = detailsState.userState is UserState.Authed,
                hasAchievements = detailsState.hasAchievements,
                onAchievementsClick = onAchievementsClick,
            )
        }

        // Short alias used by the CTA branch below. The code still mixes it with
        // details.tournament.
        val tournament = details.tournament

        // The CTA bar and its labels are computed only for the stats tab. Without this branch,
        // ctaRef is never constrained.
        if (displayStatsTabContent) {
            val replay = details.tournament.canReplay(isUserParticipant)
            val tournamentState = details.tournament.tournamentState(isUserParticipant)
            // The timer caption is kept only when it is non-blank. A null timer, null caption or
            // blank caption all give null.
            val ctaSubtitle = tournament.timer?.takeIf { it.caption?.isNotBlank() == true }?.caption
            // This is null when there is no payout structure. A null descriptor becomes "Jackpot",
            // so a null descriptor with amount "$500" gives "Jackpot: $500", and an empty amount
            // gives just "Jackpot". Unlike totalPayoutTitle, a blank descriptor is kept as is.
            val payoutSubtitle = tournament.payoutStructure?.let { structure ->
                val desc = structure.jackpotDescriptor ?: "Jackpot"
                val amt = structure.jackpotAmount.orEmpty()
                if (amt.isNotEmpty()) "$desc: $amt" else desc
            }
            // Price label, subtitle and button label depend on replay and join state.
            val (buyInLabel, subtitle, joinLabel) = when {
                // Replay is tested first, so it wins over every tournamentState. Its subtitle is
                // the remaining-attempts text from attemptData, which may be null.
                replay -> Triple(
                    tournament.buyInAmountOrZero.wholeDollarOrRoundTwoOrFreeString(),
                    tournament.attemptData?.attemptsRemainingText,
                    "Play Again"
                )
                // Public tournaments show joinButtonText on the button. Any other visibility level
                // shows "Enter Join Code".
                tournamentState is TournamentState.NotJoinedNotStarted -> Triple(
                    tournament.buyInAmountOrZero.wholeDollarOrRoundTwoOrFreeString(),
                    ctaSubtitle,
                    if (details.tournamentVisibility == MatchupVisibilityLevel.Public) tournament.joinButtonText else "Enter Join Code"
                )
                // The participant count is pluralized by hand. A count of 1 gives "1 Player", and
                // both 0 and 5 take the "Players" form.
                tournamentState is TournamentState.NotJoinedStarted -> {
                    val total = details.tournament.aggregateParticipantCount
                    Triple(
                        tournament.buyInAmountOrZero.wholeDollarOrRoundTwoOrFreeString(),
                        "$total Player${if (total == 1) "" else "s"}",
                        if (details.tournamentVisibility == MatchupVisibilityLevel.Public) tournament.joinButtonText else "Enter Join Code"
                    )
                }
                // A full tournament replaces the price with "Tournament Is Full" and passes null
                // for both the subtitle and the button label.
                tournamentState is TournamentState.NotJoinedMaxParticipants -> Triple(
                    "Tournament Is Full",
                    null,
                    null
                )
                // A joined but not started tournament shows "Spot Reserved" with the timer caption
                // and no button label.
                tournamentState is TournamentState.JoinedNotStarted -> Triple(
                    "Spot Reserved",
                    ctaSubtitle,
                    null
                )
                else -> Triple(
                    tournament.buyInAmountOrZero.wholeDollarOrRoundTwoOrFreeString(),
                    payoutSubtitle,
                    if (details.tournamentVisibility == MatchupVisibilityLevel.Public) tournament.joinButtonText else "Enter Join Code"
                )
            }
            // The intent depends only on replay. Every non-replay state, including full or
            // reserved, sends Join when clicked.
            val onCtaClick = {
                if (replay) {
                    onIntent(TournamentDetailsContract.Intent.Tab.Stats.Replay)
                } else {
                    onIntent(TournamentDetailsContract.Intent.Tab.Stats.Join)
                }
            }
            TournamentCallToAction(
                buyInText = buyInLabel,
                subtitle = subtitle,
                joinLabel = joinLabel,
                onClick = onCtaClick,
                modifier = Modifier
                    .constrainAs(ctaRef) {
                        // Pinned to the parent's bottom edge and centered between its start and
                        // end. The background is applied after the constraint.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .background(backgroundColor())
            )
        }

        // The floating row is drawn only when the caller supplies a current-user row, which is
        // separate from the row passed into the scroll content.
        if (currentUserRow != null) {
            // The remembered onMeasureUpperBound writes into floatingOffsetY. This pairs with the
            // lower bound the scroll content writes into userRowOffsetY, and both states are
            // handed to this composable.
            FloatingUserLeaderboardRank(
                currentUserRowItem = currentUserRow,
                showPayoutColumn = showPayoutColumn,
                userRowOffsetY = userRowOffsetY,
                floatingUserRowOffsetY = floatingOffsetY,
                onMeasureUpperBound = remember {
                    { offset: Float -> floatingOffsetY.floatValue = offset }
                },
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .constrainAs(userRowRef) {
                        // Sits directly above the CTA bar when the bar is drawn, otherwise against
                        // the parent's bottom. This way the two never overlap.
                        bottom.linkTo(if (displayStatsTabContent) ctaRef.top else parent.bottom)
                    }
                    .fillMaxWidth(),
                showRowLabel = true,
            )
        }
    }
}
