package com.vellazo.tournament_details.presentation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.vellazo.common.wholeDollarOrRoundTwoOrFreeString
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.TournamentState
import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.tournament_details.presentation.components.FloatingUserLeaderboardRank
import com.vellazo.tournament_details.presentation.components.LeaderBoardHeaderLabels
import com.vellazo.tournament_details.presentation.components.LeaderBoardRow
import com.vellazo.tournament_details.presentation.components.TournamentCallToAction
import com.vellazo.matchup.TournamentInstructions
import com.vellazo.tournament_details.presentation.screens.TournamentDetailsLoadedScreen
import com.vellazo.tournament_details.state.mvi.Intention
import com.vellazo.tournament_details.state.mvi.ScreenState
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import com.vellazo.tournament_details.state.mvi.UserState

/**
 * Content of the tournament details ConstraintLayout: the scrolling details, the call to action
 * pinned to the bottom, the floating rank of the current user above it, and a sticky title that
 * fades in once the title has scrolled away ([showStickyHeader] is its alpha).
 */
@Composable
internal fun ConstraintLayoutScope.LeaderBoardSection(
    showCTA: Boolean,
    tournamentDetails: ScreenState.TournamentDetails,
    currentUserRow: UiTournamentLeaderboardRow?,
    showPayoutColumn: Boolean,
    instructions: List<TournamentInstructions>,
    leaderBoardHeaderLabels: LeaderBoardHeaderLabels,
    leaderBoardItems: List<LeaderBoardRow>,
    onIntent: (Intention) -> Unit,
    isUserInVisibleList: Boolean,
    navigateToAchievements: () -> Unit,
    showStickyHeader: Float,
    isCurrentUserParticipant: Boolean,
    state: TournamentDetailsState,
    contentPadding: PaddingValues,
    scrollState: ScrollState,
    onInitialTitleHeaderScrollPositionChange: (Float) -> Unit,
    onScrollValueChange: (Float) -> Unit,
) {
    val tournament = tournamentDetails.tournament
    val userRowOffsetY = remember { mutableFloatStateOf(0f) }
    val floatingOffsetY = remember { mutableFloatStateOf(0f) }
    val (banner, userRow, cta, stickyHeader) = createRefs()

    LaunchedEffect(scrollState) {
        snapshotFlow { scrollState.value }.collect { onScrollValueChange(it.toFloat()) }
    }

    // The bottom padding leaves 80.dp so the last rows can scroll clear of the CTA.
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
        val attemptData = tournamentDetails.attemptData
        TournamentDetailsLoadedScreen(
            attemptIconType = attemptData?.attemptDetails?.iconType,
            attemptScores = attemptData?.attemptDetails?.attemptScores ?: emptyList(),
            // A blank banner falls back to the game hero image.
            backgroundBannerUrl = tournament.backgroundBannerUrl?.takeIf { it.isNotBlank() }
                ?: state.gameHeroImageUrl
                ?: "",
            canShowAttemptsList = attemptData?.shouldShowAttemptsSection == true,
            currentUserRowData = currentUserRow,
            instructions = instructions,
            lastFetchTime = tournamentDetails.lastFetchTime,
            leaderBoardHeaderLabels = leaderBoardHeaderLabels,
            leaderBoardItems = leaderBoardItems,
            modifier = Modifier.onGloballyPositioned {
                // Where the title starts within the scrolled column.
                onInitialTitleHeaderScrollPositionChange(it.positionInParent().y)
            },
            onIntent = onIntent,
            onUserRowPositioned = UserRowOffsetYSetter(userRowOffsetY),
            userRowAlpha = if (isUserInVisibleList) 1f else 0f,
            payoutAmount = tournament.payoutStructure?.jackpotAmount ?: "",
            payoutTitle = tournament.payoutStructure?.jackpotDescriptor?.takeIf { it.isNotBlank() }
                ?: "Total Payout",
            publicMatchup = tournament.visibilityLevel is MatchupVisibilityLevel.Public,
            rewards = tournament.payoutStructure?.rewards ?: emptyList(),
            scrollState = scrollState,
            shouldShowPayoutSection = tournament.shouldShowPayoutSection,
            shouldRewardsSection = tournament.shouldRewardsSection,
            payoutRewards = tournament.payoutStructure?.rewards ?: emptyList(),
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

    Text(
        text = tournament.title,
        color = onBackgroundColor(),
        modifier = Modifier
            .constrainAs(stickyHeader) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
            .alpha(showStickyHeader)
            .background(backgroundColor())
            .padding(top = contentPadding.calculateTopPadding())
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )

    if (showCTA) {
        val canReplay = tournament.canReplay(isCurrentUserParticipant)
        val isPublic = tournamentDetails.tournamentVisibility == MatchupVisibilityLevel.Public
        val tournamentState = tournament.tournamentState(isCurrentUserParticipant)
        // A blank caption becomes null, so the CTA shows no bottom-left text.
        val timerText = tournament.timer?.caption?.takeIf { it.isNotBlank() }
        val jackpotText = tournament.payoutStructure?.let { payoutStructure ->
            val descriptor = payoutStructure.jackpotDescriptor ?: "Jackpot"
            val amount = payoutStructure.jackpotAmount ?: ""
            if (amount.isNotEmpty()) "$descriptor: $amount" else descriptor
        }
        val buyIn = tournament.buyInAmountOrZero.wholeDollarOrRoundTwoOrFreeString()
        val joinText = if (isPublic) tournament.joinButtonText else "Enter Join Code"
        // The first match wins, so a replayable tournament always shows "Play Again".
        val (topText, bottomLeftText, buttonText) = when {
            canReplay -> Triple(buyIn, tournament.attemptData?.attemptsRemainingText, "Play Again")
            tournamentState is TournamentState.NotJoinedNotStarted -> Triple(buyIn, timerText, joinText)
            tournamentState is TournamentState.NotJoinedStarted -> {
                val count = tournament.aggregateParticipantCount
                Triple(buyIn, "$count Player${if (count != 1) "s" else ""}", joinText)
            }
            tournamentState is TournamentState.NotJoinedMaxParticipants -> Triple("Tournament Is Full", null, null)
            tournamentState is TournamentState.JoinedNotStarted -> Triple("Spot Reserved", timerText, null)
            else -> Triple(buyIn, jackpotText, joinText)
        }
        TournamentCallToAction(
            primaryText = topText,
            secondaryText = bottomLeftText,
            callToActionText = buttonText,
            onActionClick = OnPlayOrBuyInClick(onIntent, canReplay),
            modifier = Modifier
                .constrainAs(cta) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(backgroundColor()),
        )
    }
    // The floating rank is composed only when there is a row for the current user.
    currentUserRow?.let {
        FloatingUserLeaderboardRank(
            currentUserRowItem = it,
            showPayoutColumn = showPayoutColumn,
            userRowOffsetY = userRowOffsetY,
            floatingOffsetY = floatingOffsetY,
            onPositioned = FloatingOffsetYSetter(floatingOffsetY),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .constrainAs(userRow) {
                    bottom.linkTo(if (showCTA) cta.top else parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .fillMaxWidth(),
        )
    }
}
