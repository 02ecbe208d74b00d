/*
 * Builds the loaded tournament details screen as a single vertical column. Its sections run in a
 * fixed order: a rank or hero header, an optional claim-prize card, the status badge, the title
 * and description, then attempts, payout, rewards, achievements, leaderboard, last-updated text,
 * how-to-play and FAQ. Each optional section appears only when its flags and lists allow it, and
 * all state comes in as parameters. User actions and analytics events go back out through the
 * onIntent callback as Intention values, except the achievements link, which also calls
 * navigateToAchievements. The scroll-to-bottom event is derived from the caller's ScrollState and
 * reported at most once while the screen stays composed.
 */
package com.vellazo.tournament_details.presentation.screens

import android.content.Intent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import com.vellazo.common.toMonthNameDayYearTime
import com.vellazo.core.designsystem.component.contests.tournaments.TournamentStatusBadge
import com.vellazo.core.designsystem.component.tournament.ClaimPrizeSection
import com.vellazo.core.designsystem.component.tournament.ViewAchievementsCta
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H2Font
import com.vellazo.core.designsystem.theme.LucraFont
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.matchup.AttemptDetails
import com.vellazo.matchup.AttemptScore
import com.vellazo.matchup.TournamentInstructions
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.matchup.UiTournamentEarnedReward
import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.matchup.UiTournamentPayoutReward
import com.vellazo.tournament_details.analytic.TournamentDetailsAnalytic
import com.vellazo.tournament_details.presentation.components.AttemptsSection
import com.vellazo.tournament_details.presentation.components.HeroSection
import com.vellazo.tournament_details.presentation.components.HowToPlaySection
import com.vellazo.tournament_details.presentation.components.LeaderBoard
import com.vellazo.tournament_details.presentation.components.LeaderBoardHeaderLabels
import com.vellazo.tournament_details.presentation.components.LeaderBoardRow
import com.vellazo.tournament_details.presentation.components.PayoutAffordance
import com.vellazo.tournament_details.presentation.components.RankWithTrophy
import com.vellazo.tournament_details.presentation.components.RewardsSection
import com.vellazo.tournament_details.presentation.components.SectionContainer
import com.vellazo.tournament_details.presentation.components.TournamentFaqSection
import com.vellazo.tournament_details.state.mvi.Intention
import java.util.Date

/**
 * Stateless apart from the scroll-tracking flag: the caller owns the scroll state, leaderboard row
 * position and alpha, and passes them in. Section visibility depends on several flags together.
 * For example, attempts need both canShowAttemptsList and tournamentInProgress, and how-to-play
 * needs non-empty instructions and tournamentInProgress.
 */
@Composable
internal fun TournamentDetailsLoadedScreen(
    attemptIconType: AttemptDetails.IconType?,
    attemptScores: List<AttemptScore>,
    backgroundBannerUrl: String,
    canShowAttemptsList: Boolean,
    currentUserRowData: UiTournamentLeaderboardRow?,
    instructions: List<TournamentInstructions>,
    lastFetchTime: Long,
    leaderBoardHeaderLabels: LeaderBoardHeaderLabels,
    leaderBoardItems: List<LeaderBoardRow>,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    onIntent: (Intention) -> Unit,
    onUserRowPositioned: (Float) -> Unit,
    userRowAlpha: Float,
    payoutAmount: String,
    payoutTitle: String,
    publicMatchup: Boolean,
    rewards: List<UiTournamentPayoutReward>,
    scrollState: ScrollState,
    shouldShowPayoutSection: Boolean,
    shouldRewardsSection: Boolean,
    payoutRewards: List<UiTournamentPayoutReward>,
    earnedRewards: List<UiTournamentEarnedReward>,
    showPayoutColumn: Boolean,
    timerCaption: String,
    timerState: TournamentMatchupType.TimerState,
    totalPlayerCount: Int,
    tournamentDescription: String?,
    tournamentFinished: Boolean,
    tournamentInProgress: Boolean,
    tournamentTitle: String,
    isUserInVisibleList: Boolean,
    userAuthed: Boolean,
    hasAchievements: Boolean,
    navigateToAchievements: () -> Unit = {},
) {
    val horizontalPaddingValue = horizontalPadding
    val context = LocalContext.current

    // derivedStateOf makes readers recompose only when this boolean flips, not on every scrolled
    // pixel. The 50-pixel margin counts "nearly at the end" as the bottom: with maxValue 1200, a
    // value of 1160 passes because 1160 >= 1150. The currentScroll > 0 check stops a
    // non-scrollable screen from counting as at the bottom, since there value 0 and maxValue 0
    // would otherwise give 0 >= -50.
    val isAtBottom by remember {
        derivedStateOf {
            val currentScroll = scrollState.value
            currentScroll > 0 && currentScroll >= scrollState.maxValue - 50
        }
    }

    // Remembered flag, so the bottom event fires once per stay in composition. If the screen
    // leaves composition, the flag resets and the event can fire again.
    var hasTrackedScrollToBottom by remember { mutableStateOf(false) }

    // Track scroll to bottom
    LaunchedEffect(isAtBottom) {
        // The effect restarts each time isAtBottom flips. Without the flag, scrolling away and
        // back down would send a second scrollBottom event.
        if (isAtBottom && !hasTrackedScrollToBottom) {
            onIntent(Intention.TrackAnalytic(TournamentDetailsAnalytic.scrollBottom))
            hasTrackedScrollToBottom = true
        }
    }

    // Track tournament details view
    OnComposableAppear {
        // The view event goes through the same onIntent channel as the user actions below.
        onIntent(Intention.TrackAnalytic(TournamentDetailsAnalytic.loadTournamentDetails))
    }

    // Main column layout
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {

        // Hero banner - different styles for live vs completed tournaments
        val rank = currentUserRowData?.rank
        // Both conditions are needed for the trophy header. A finished tournament where the user
        // has no leaderboard row, so rank is null, still falls back to the hero banner.
        if (tournamentFinished && rank != null) {
            // Tournament completed - show rank with trophy
            RankWithTrophy(
                currentUserPlace = rank,
                attemptIconType = attemptIconType,
                modifier = Modifier
                    .padding(horizontal = horizontalPaddingValue)
                    .padding(top = 20.dp)
            )
        } else {
            // Otherwise - show hero banner
            HeroSection(
                backgroundBannerUrl = backgroundBannerUrl,
                publicMatchup = publicMatchup
            )
        }

        // Claim Prize section for unclaimed rewards
        if (earnedRewards.isNotEmpty()) {
            // Both branches hand the whole earnedRewards list to ShowClaimPrize; only the
            // displayed texts differ by count.
            Spacer(modifier = Modifier.height(16.dp))
            if (earnedRewards.size == 1) {
                val singleReward = earnedRewards.first()
                // A reward with no reward details or no title gives an empty title rather than
                // failing.
                val rewardName = singleReward.reward?.title ?: ""
                // The click lambda is keyed on earnedRewards, so a new list produces a new lambda.
                // Otherwise the remembered lambda would keep sending the old list.
                ClaimPrizeSection(
                    onClaimPrizeClick = remember(onIntent, earnedRewards) {
                        {
                            onIntent(Intention.TrackAnalytic(TournamentDetailsAnalytic.claimRewardTapped))
                            onIntent(Intention.ShowClaimPrize(earnedRewards))
                        }
                    },
                    title = rewardName,
                    description = "Tap here to claim your reward!",
                    claimTitle = "Claim Your Reward!",
                    modifier = Modifier.padding(horizontal = horizontalPaddingValue)
                )
            } else {
                // Two or more rewards put the count in the title; for example, 3 rewards read
                // "You’ve won 3 rewards!".
                ClaimPrizeSection(
                    onClaimPrizeClick = remember(onIntent, earnedRewards) {
                        {
                            onIntent(Intention.TrackAnalytic(TournamentDetailsAnalytic.claimRewardTapped))
                            onIntent(Intention.ShowClaimPrize(earnedRewards))
                        }
                    },
                    title = "You’ve won ${earnedRewards.size} rewards!",
                    description = "Tap here to claim your rewards!",
                    claimTitle = "Claim Your Rewards!",
                    modifier = Modifier.padding(horizontal = horizontalPaddingValue)
                )
            }
        }

        // The status badge is always shown, whatever the tournament state.
        TournamentStatusBadge(
            timerState = timerState,
            timerCaption = timerCaption,
            modifier = Modifier
                .padding(horizontal = horizontalPaddingValue)
                .padding(top = 28.dp),
        )

        // MARK: Header - Tournament Title
        Text(
            text = tournamentTitle,
            style = H2Font().medium(),
            color = onSurfaceColor(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .padding(vertical = 16.dp)
        )

        // MARK: Description (if available)
        tournamentDescription?.let { description ->
            SectionContainer(modifier = Modifier.padding(horizontal = horizontalPaddingValue)) {
                // Shown whenever the description is non-null, so an empty string still produces an
                // empty container.
                Text(
                    text = description,
                    style = BodyFont(),
                    color = onSurfaceColor(),
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }

        // MARK: If tournament is in live state we should show replay player
        if (canShowAttemptsList && tournamentInProgress) {
            Spacer(modifier = Modifier.height(24.dp))
            AttemptsSection(
                attemptScores = attemptScores,
                learnMoreClicked = remember(onIntent, context) {
                    {
                        // The analytic is sent before the browser intent starts, so the event is
                        // recorded even though the user leaves the app.
                        onIntent(Intention.TrackAnalytic(TournamentDetailsAnalytic.tournamentDetailsLearnMorePressed))
                        // The replay link opens the tournament FAQ page at its replay anchor
                        // through an ACTION_VIEW intent. The lambda is keyed on context so it
                        // starts the activity from the current context.
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            "https://sports-app.example/faqs/resources-info/tournaments.html#tournament-replay".toUri()
                        )
                        context.startActivity(intent)
                    }
                },
                modifier = Modifier.padding(horizontal = horizontalPaddingValue, vertical = 8.dp)
            )
        }

        // MARK: Payout Section
        if (shouldShowPayoutSection) {
            Spacer(modifier = Modifier.height(24.dp))
            SectionHeader(
                text = "PAYOUT",
                modifier = Modifier.padding(horizontal = horizontalPaddingValue, vertical = 8.dp)
            )

            // The payout row is always drawn when the section is shown. Tapping it is enabled only
            // when the user is authenticated.
            PayoutAffordance(
                payoutTitle = payoutTitle,
                payoutAmount = payoutAmount,
                modifier = Modifier.padding(horizontal = horizontalPaddingValue),
                canTap = userAuthed,
                onTap = remember(onIntent) {
                    {
                        onIntent(Intention.ShowPayoutDetails)
                    }
                }
            )
        }

        // MARK: Rewards Section
        if (shouldRewardsSection && rewards.isNotEmpty()) {
            // The header and section appear only when shouldRewardsSection is true and the rewards
            // list is non-empty.
            Spacer(modifier = Modifier.height(24.dp))
            SectionHeader(
                text = "REWARDS",
                modifier = Modifier.padding(horizontal = horizontalPaddingValue, vertical = 8.dp)
            )

            RewardsSection(
                rewards = payoutRewards,
                modifier = Modifier.padding(horizontal = horizontalPaddingValue),
                onRewardsDetailsClick = remember(onIntent) {
                    {
                        // Opening reward details is left to whatever handles the ShowRewardDetails
                        // intention.
                        onIntent(Intention.ShowRewardDetails)
                    }
                }
            )
        }

        if (hasAchievements) {
            Spacer(modifier = Modifier.height(24.dp))
            ViewAchievementsCta(
                onClick = remember(onIntent, navigateToAchievements) {
                    {
                        // The analytic is sent first, then navigation happens directly through the
                        // callback instead of through onIntent.
                        onIntent(Intention.TrackAnalytic(TournamentDetailsAnalytic.viewAchievementsPressed))
                        navigateToAchievements()
                    }
                },
                modifier = Modifier.padding(horizontal = horizontalPaddingValue),
            )
        }

        // MARK: Leaderboard Section
        Spacer(modifier = Modifier.height(24.dp))
        SectionHeader(
            text = "LEADERBOARD",
            modifier = Modifier
                .padding(horizontal = horizontalPaddingValue)
                .padding(bottom = 16.dp)
        )

        // onIntent is passed straight through, so leaderboard row actions use the same intention
        // channel as the screen. The static user row is allowed only from 10 players up: 9 players
        // gives false and 10 gives true.
        LeaderBoard(
            leaderBoardHeaderLabels = leaderBoardHeaderLabels,
            leaderBoardItems = leaderBoardItems,
            totalPlayerCount = totalPlayerCount,
            userRowData = currentUserRowData,
            onIntention = onIntent,
            onUserRowPositioned = onUserRowPositioned,
            modifier = Modifier.padding(horizontal = horizontalPaddingValue),
            userRowAlpha = userRowAlpha,
            showStaticUserRowWhenNotVisible = totalPlayerCount >= 10,
            userAuthed = userAuthed,
            isUserInVisibleList = isUserInVisibleList,
            showPayout = showPayoutColumn
        )

        // MARK: "Last Updated" info
        Text(
            text = "Last Updated: ${Date(lastFetchTime).toMonthNameDayYearTime()}",
            style = BodySmallFont(),
            color = onBackgroundVariantColor(),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPaddingValue, vertical = 16.dp)
        )

        // MARK: How To Play
        if (instructions.isNotEmpty() && tournamentInProgress) {
            // How-to-play is hidden once the tournament is no longer in progress, even when
            // instructions exist.
            Spacer(modifier = Modifier.height(24.dp))
            SectionHeader(
                text = "HOW TO PLAY",
                modifier = Modifier.padding(horizontal = horizontalPaddingValue)
            )
            // The padding is passed positionally as the section's second argument.
            HowToPlaySection(instructions, horizontalPaddingValue)
        }

        // MARK: FAQ Section
        Spacer(modifier = Modifier.height(24.dp))
        SectionHeader(
            text = "FAQ",
            modifier = Modifier.padding(horizontal = horizontalPaddingValue)
        )

        // Keyed on context and onIntent, so the lambda is rebuilt only when one of them changes.
        // As with the replay link, the FAQ analytic goes out before the browser opens.
        val onFaqClick = remember(context, onIntent) {
            {
                onIntent(Intention.TrackAnalytic(TournamentDetailsAnalytic.fAQPressed))
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    "https://sports-app.example/faqs/resources-info/tournaments.html".toUri()
                )
                context.startActivity(intent)
            }
        }

        TournamentFaqSection(
            modifier = Modifier.padding(horizontal = horizontalPaddingValue),
            onFaqClick = onFaqClick
        )

        // The trailing spacer leaves room below the FAQ section at the end of the scrollable
        // content.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Emits a full-width header text followed by a fixed 8dp spacer. It has no layout of its own, so
 * both elements land directly in the caller's Column. Any vertical padding the caller adds through
 * modifier applies to the text only and adds to that 8dp gap.
 */
@Composable
private fun SectionHeader(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        style = LucraFont.SectionHeader.textStyle,
        color = onBackgroundColor(),
        modifier = modifier.fillMaxWidth()
    )

    // Because the spacer is emitted into the parent Column, every header gets at least 8dp below
    // it. For example, the leaderboard header's 16dp bottom padding plus this spacer gives 24dp
    // before the board.
    Spacer(modifier = Modifier.height(8.dp))
}
