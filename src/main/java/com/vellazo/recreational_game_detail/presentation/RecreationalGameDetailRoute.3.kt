/*
 * Renders the body of the recreational game detail screen from one
 * RecreationalGameDetailScreenState: a header bar, then a branch picked by the sealed sub-state,
 * then the bottom sheet. Each branch reads only fields of its own sub-state and passes user
 * actions to the callback lambdas given to MainContent, so state changes happen outside this
 * function. Several branches send a load analytic through OnComposableAppear, choosing the event
 * by game format or by whether the current user owns the game. Several branches give a scrolling
 * area a weight of 1, so the footers and buttons placed after it stay pinned at the bottom.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.LucraUser
import com.vellazo.Reward
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.button.PrimaryButton
import com.vellazo.core.designsystem.component.button.SecondaryButton
import com.vellazo.core.designsystem.component.dividers.LucraHorizontalDivider
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.H2Font
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.medium
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.data.model.recreational_game.RewardAtStake
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.matchup.RecreationalGame
import com.vellazo.recreational_game_detail.analytic.GameDetailAnalytics
import com.vellazo.recreational_game_detail.presentation.component.FreeForAllResultOptions
import com.vellazo.recreational_game_detail.presentation.component.HeaderBar
import com.vellazo.recreational_game_detail.presentation.component.StakeCard
import com.vellazo.recreational_game_detail.presentation.component.TwoTeamVTeamResultOptions
import com.vellazo.recreational_game_detail.presentation.component.waiting.OpenWaitingScreenCreatorAffordance
import com.vellazo.recreational_game_detail.presentation.component.waiting.OpenWaitingScreenInviteeAffordance
import com.vellazo.recreational_game_detail.state.GameFormat
import com.vellazo.recreational_game_detail.state.RecreationalGameDetailScreenState
import com.vellazo.recreational_game_detail.state.ScreenSubState
import com.vellazo.recreational_game_detail.state.WinState
import com.mohamedrejeb.compose.dnd.DragAndDropState

// Chooses the screen for each sub-state (error, loading, invitee joined, open waiting,
// pending outcome, result available, edit teams, canceled) and lays it out, with the
// bottom sheet at the end.
@Composable
internal fun MainContent(
  screenState: RecreationalGameDetailScreenState,
  onBackClick: () -> Unit,
  onDisputeClick: () -> Unit,
  onPlayMoreGamesClick: () -> Unit,
  onInvitePlayersClick: () -> Unit,
  onCopyLinkClick: () -> Unit,
  onShareLinkClick: () -> Unit,
  onDismissBottomSheet: () -> Unit,
  onStartMatchup: () -> Unit,
  onEditMatchupClicked: () -> Unit,
  onManagePlayersClicked: () -> Unit,
  onShowParticipants: () -> Unit,
  onUserTeamChange: (user: LucraUser, newTeamId: String, oldTeamId: String) -> Unit,
  onCancelEditMatchup: () -> Unit,
  enterMatchupOutcome: (String?) -> Unit,
  onConfirmTeamChanges: () -> Unit,
  onCancelMatchup: () -> Unit,
  onRedeemRewardClick: (reward: Reward) -> Unit,
  dragAndDropState: DragAndDropState<LucraUser>,
  trackAnalytic: (AnalyticParts) -> Unit,
) {
  // The top and bottom safe insets come from the LocalSafePadding composition local. They are
  // applied once to the outer Column, so no branch below adds its own system-bar padding.
  val safePadding = LocalSafePadding.current

  // A damping ratio of 0.5 with stiffness 1500 gives a medium-bouncy spring at Compose's medium
  // stiffness. Size changes bounce slightly as sub-states swap and content grows or shrinks.
  val contentModifier =
    Modifier
      .fillMaxSize()
      .padding(
        top = safePadding.top,
        bottom = safePadding.bottom,
      ).animateContentSize(animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f))

  // Children are stacked in order: header, sub-state content, then bottom sheet. The weight(1f)
  // modifiers used inside the branches only work because they sit directly in this Column's scope.
  Column(
    modifier = contentModifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // This shared 16dp side padding is reused by the header and the open-waiting content, so their
    // edges line up.
    val modifierHorizontalPadding = Modifier.padding(horizontal = 16.dp)

    // The sub-state is read into a local val, so each `is` check in the when below smart-casts it
    // and its branch can read that subtype's fields.
    val screenSubState = screenState.screenSubState

    // The header is composed for every sub-state. Edit is offered only when the state's canEdit
    // flag allows it; back and edit go straight to the callbacks.
    HeaderBar(
      modifier = modifierHorizontalPadding,
      title = screenState.headerTitle,
      canEdit = screenState.canEdit,
      onBackClick = onBackClick,
      onEditClick = onEditMatchupClicked,
    )

    // The branches are exhaustive over ScreenSubState, so adding a new sub-state needs a branch
    // here. Error, Loading and Canceled delegate their whole layout to a single composable.
    when (screenSubState) {
      is ScreenSubState.Error -> ErrorScreenContent(screenSubState.errorMessage)
      is ScreenSubState.Loading -> LoadingScreenContent()
      is ScreenSubState.Canceled ->
        CanceledScreenContent(
          gameFormat = screenSubState.gameFormat,
          currentUserStake = screenSubState.atStake,
          currentUserId = screenSubState.currentUserId,
          cancellationMessage = screenSubState.cancellationMessage,
          gameName = screenSubState.gameName,
          teamAndMemberNames = screenSubState.teamAndMemberNames,
          lastUpdatedDate = screenSubState.lastUpdatedDate,
        )
      is ScreenSubState.InviteeJoined -> {
        // The block is remembered with trackAnalytic and the sub-state as keys, so a new lambda is
        // built only when one of them changes. The event depends only on the game format,
        // FreeForAll or TeamVTeam.
        OnComposableAppear(
          block = remember(trackAnalytic, screenSubState) {
            {
              val analytic = when {
                screenSubState.gameStarted -> when (screenSubState.gameFormat) {
                  is GameFormat.FreeForAll -> GameDetailAnalytics.LoadGYPFFAJoinerDetails
                  is GameFormat.TeamVTeam -> GameDetailAnalytics.LoadGYPVSJoinerDetails
                }
                else -> when (screenSubState.gameFormat) {
                  is GameFormat.FreeForAll -> GameDetailAnalytics.LoadGYPFFAJoinerDetails
                  is GameFormat.TeamVTeam -> GameDetailAnalytics.LoadGYPVSJoinerDetails
                }
              }
              trackAnalytic(analytic)
            }
          },
        )
        // weight(1f) gives this scrolling column whatever height the header and optional footer
        // leave. Long content scrolls inside it instead of pushing the footer off screen.
        Column(
          modifier =
            Modifier
              .weight(1f)
              .verticalScroll(rememberScrollState()),
          horizontalAlignment = Alignment.CenterHorizontally
        ) {

          // The bottom gap shrinks from 48dp to 16dp when the automated free-for-all leaderboard
          // is shown. This leaves room for the stake card that follows.
          Text(
            text = screenSubState.gameName,
            modifier = Modifier.padding(
              top = 30.dp,
              bottom = if (screenSubState.showAutomatedFfaLeaderboard) 16.dp else 48.dp
            ),
            style = H2Font().medium(),
            color = onBackgroundColor(),
          )
          (screenSubState.atStake as? RewardAtStake.Cash)?.takeIf { screenSubState.showAutomatedFfaLeaderboard }?.let {
            // The card appears only when the stake is cash and the leaderboard flag is set; any
            // other stake type gives null and skips it. The amount is formatted by
            // wholeNumberOrRoundTwoDecimalString and prefixed with a literal dollar sign.
            StakeCard(atStake = "$${it.cash.wholeNumberOrRoundTwoDecimalString()}")
          }
          // The participant summary is turned off exactly when the automated leaderboard is on, so
          // the same players are not listed twice. Team scores are keyed by group id.
          OpenWaitingScreenContent(
            gameFormat = screenSubState.gameFormat,
            currentUserStake = screenSubState.atStake,
            currentUserId = screenSubState.currentUser.idString,
            onTeamCardClicked = onShowParticipants,
            modifier = Modifier.padding(horizontal = 16.dp),
            isAnimated = true,
            showAutomatedTeamScores = screenSubState.showAutomatedTeamPlayStatus,
            showWaitingToStart = screenSubState.showWaitingToStart,
            showFreeForAllParticipantSummary = !screenSubState.showAutomatedFfaLeaderboard,
            automatedTeamScoresByGroupId = screenSubState.automatedTeamScoresByGroupId,
          )

          // The invitee affordance is shown only when neither automated view (free-for-all
          // leaderboard or team play status) is active. The manual flag passed to it compares the
          // settlement type with Manual.
          if (!screenSubState.showAutomatedFfaLeaderboard && !screenSubState.showAutomatedTeamPlayStatus) {
            OpenWaitingScreenInviteeAffordance(
              modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
              mainText = screenSubState.affordanceTitle,
              subText = screenSubState.affordanceDescription,
              creatorName = screenSubState.matchupCreator?.username,
              matchupStarted = screenSubState.gameStarted,
              isManual = screenSubState.settlementType == RecreationalGame.SettlementType.Manual,
            )
          }
          // The leaderboard is separated from the content above by a divider. Its column header is
          // the state's scoring unit.
          if (screenSubState.showAutomatedFfaLeaderboard) {
            LucraHorizontalDivider()
            AutomatedFfaLeaderboardSection(
              scoreboardEntries = screenSubState.scoreboardEntries,
              scoreHeader = screenSubState.scoringUnit,
            )
          }
          if (screenSubState.showAutomatedTeamFinishedStatus) {
            LucraHorizontalDivider()
            AutomatedTeamStatusSection()
          }
        }
        // This footer sits outside the weighted column, so it stays at the bottom while the
        // content above scrolls. A null footer text becomes an empty string.
        if (screenSubState.showAutomatedGoPlayFooter) {
          LucraHorizontalDivider()
          AutomatedGoPlayFooter(text = screenSubState.automatedGoPlayFooterText.orEmpty())
        }
      }
      is ScreenSubState.OpenWaiting -> {
        // The creator-side load event is chosen only by game format. It is not remembered with the
        // gameStarted split used in the invitee branch.
        OnComposableAppear(
          block = remember(trackAnalytic, screenSubState) {
            {
              val analytic = when (screenSubState.gameFormat) {
                is GameFormat.FreeForAll -> GameDetailAnalytics.LoadGYPFFACreatorDetails
                is GameFormat.TeamVTeam -> GameDetailAnalytics.LoadGYPVSCreatorDetails
              }
              trackAnalytic(analytic)
            }
          },
        )
        // This uses the same weighted scrolling layout as the invitee branch. The title keeps a
        // fixed 48dp bottom gap because no stake card follows it here.
        Column(
          modifier =
            Modifier
              .weight(1f)
              .verticalScroll(rememberScrollState()),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {

          Text(
            text = screenSubState.gameName,
            modifier = Modifier.padding(
              top = 30.dp,
              bottom = 48.dp
            ),
            style = H2Font().medium(),
            color = onBackgroundColor(),
          )
          // showLoading is always true for the creator's waiting view. Starting and cancelling
          // flags come from the sub-state, so the content can show those operations in progress.
          OpenWaitingScreenContent(
            gameFormat = screenSubState.gameFormat,
            currentUserStake = screenSubState.atStake,
            currentUserId = screenSubState.currentUser.idString,
            onTeamCardClicked = onShowParticipants,
            modifier = modifierHorizontalPadding,
            showLoading = true,
            startingMatchup = screenSubState.startingMatchup,
            cancellingMatchup = screenSubState.cancellingMatchup,
            showWaitingToStart = screenSubState.showWaitingToStart,
          )
        }
        // The creator affordance is placed after the weighted column, so it stays pinned below the
        // scrolling content. Whether the start action is enabled comes from canStartMatchup.
        OpenWaitingScreenCreatorAffordance(
          currentState = screenSubState,
          onStartMatchup = onStartMatchup,
          onInvitePlayersClick = onInvitePlayersClick,
          canStartMatchup = screenSubState.canStartMatchup,
        )
      }
      is ScreenSubState.PendingOutcome -> {
        // For a manual game, the stake and result options are shown instead of the player list.
        val showRewardInsteadOfPlayers = screenSubState.settlementType == RecreationalGame.SettlementType.Manual
        // A game uses the free-for-all layout either when its format is FreeForAll or when the
        // automated leaderboard is on. So a TeamVTeam game with the leaderboard flag still takes
        // the FFA layout in the else branch.
        val isFfaLayout = (screenSubState.gameFormat is GameFormat.FreeForAll) || screenSubState.showAutomatedFfaLeaderboard
        // Manual free-for-all goes here. Its title, stake and result options are placed straight
        // into the outer Column with no scroll wrapper.
        if (showRewardInsteadOfPlayers && screenSubState.gameFormat is GameFormat.FreeForAll) {
          // This explicit cast cannot fail, because the enclosing condition has just checked that
          // the format is FreeForAll. It gives access to the participants list.
          val ffaFormat = screenSubState.gameFormat as GameFormat.FreeForAll
          Text(
            text = screenSubState.gameName,
            modifier = Modifier.padding(top = 30.dp, bottom = 16.dp),
            style = H2Font().medium(),
            color = onBackgroundColor(),
          )
          // The stake section fills the width, minus 16dp on each side, and is followed by a fixed
          // 16dp spacer before the options.
          ManualFreeForAllStakeSection(
            stake = screenSubState.atStake,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
          )
          Spacer(Modifier.height(16.dp))
          // The block is remembered with trackAnalytic as its only key, since the event is a
          // constant and does not depend on the sub-state.
          OnComposableAppear(
            block = remember(trackAnalytic) {
              { trackAnalytic(GameDetailAnalytics.LoadGYPFFAMatchupDetails) }
            },
          )
          // The outer Column's scope is passed as columnScope, so the options can use
          // Column-scoped modifiers such as weight inside MainContent's layout.
          FreeForAllResultOptions(
            primaryButtonText = screenSubState.primaryButtonText,
            enterMatchupOutcome = enterMatchupOutcome,
            participantGroups = ffaFormat.participants,
            currentUserId = screenSubState.currentUser.idString,
            columnScope = this,
          )
        } else {
          // Every PendingOutcome case except manual free-for-all uses this weighted, scrolling
          // column. Result buttons and footers are placed after it.
          Column(
            modifier = Modifier
              .weight(1f)
              .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            Text(
              text = screenSubState.gameName,
              modifier = Modifier.padding(
                top = 30.dp,
                bottom = if (isFfaLayout) 16.dp else 48.dp
              ),
              style = H2Font().medium(),
              color = onBackgroundColor(),
            )
            // With the FFA layout, an extra 16dp spacer follows the shortened 16dp title gap
            // before the stake section. Otherwise the team or player cards from
            // OpenWaitingScreenContent are shown.
            if (isFfaLayout) {
              Spacer(Modifier.height(16.dp))
              ManualFreeForAllStakeSection(
                stake = screenSubState.atStake,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
              )
            } else {
              // Here showLoading follows updateInProgress rather than being fixed. The participant
              // summary is hidden whenever the automated leaderboard is on, as in the invitee
              // branch.
              OpenWaitingScreenContent(
                gameFormat = screenSubState.gameFormat,
                currentUserStake = screenSubState.atStake,
                currentUserId = screenSubState.currentUser.idString,
                onTeamCardClicked = onShowParticipants,
                modifier = Modifier.padding(horizontal = 16.dp),
                showLoading = screenSubState.updateInProgress,
                cancellingMatchup = screenSubState.cancellingMatchup,
                showAutomatedTeamScores = screenSubState.showAutomatedTeamPlayStatus,
                showFreeForAllParticipantSummary = !screenSubState.showAutomatedFfaLeaderboard,
                automatedTeamScoresByGroupId = screenSubState.automatedTeamScoresByGroupId,
              )
            }
            // The leaderboard and team-finished sections belong only to non-manual settlement. A
            // manual game never shows them, even if their flags are set.
            if (screenSubState.settlementType != RecreationalGame.SettlementType.Manual) {
              if (screenSubState.showAutomatedFfaLeaderboard) {
                LucraHorizontalDivider()
                Spacer(Modifier.height(16.dp))
                AutomatedFfaLeaderboardSection(
                  scoreboardEntries = screenSubState.scoreboardEntries,
                  scoreHeader = screenSubState.scoringUnit,
                )
              }
              if (screenSubState.showAutomatedTeamFinishedStatus) {
                LucraHorizontalDivider()
                AutomatedTeamStatusSection()
              }
            }
          }
          // This check runs after the scrolling column, so anything it adds stays pinned below the
          // scroll area.
          if (screenSubState.settlementType == RecreationalGame.SettlementType.Manual) {
            // The format is bound to a local val so that the TeamVTeam branch can read userTeam
            // and opponentTeams through a smart cast.
            when (val format = screenSubState.gameFormat) {
              is GameFormat.FreeForAll -> { /* handled above */ }
              is GameFormat.TeamVTeam -> {
                OnComposableAppear(
                  block = remember(trackAnalytic) {
                    { trackAnalytic(GameDetailAnalytics.LoadGYPVSMatchupDetails) }
                  },
                )
                // Result buttons are drawn only when exactly one opposing team exists. Zero or
                // several opponents get the analytic but no options, and first() below is reached
                // only when the size is 1.
                val isOneVsOne = format.opponentTeams.size == 1
                if (isOneVsOne) {
                  LucraHorizontalDivider()
                  TwoTeamVTeamResultOptions(
                    primaryButtonText = screenSubState.primaryButtonText,
                    secondaryButtonText = screenSubState.secondaryButtonText,
                    tertiaryButtonText = screenSubState.tertiaryButtonText,
                    userGroupId = format.userTeam.id,
                    opponentGroupId = format.opponentTeams.first().id,
                    enterMatchupOutcome = enterMatchupOutcome,
                  )
                }
              }
            }
          } else {
            // Non-manual games may end with the go-play footer. As in the invitee branch, null
            // text becomes an empty string.
            if (screenSubState.showAutomatedGoPlayFooter) {
              LucraHorizontalDivider()
              AutomatedGoPlayFooter(text = screenSubState.automatedGoPlayFooterText.orEmpty())
            }
          }
        }
      }
      is ScreenSubState.ResultAvailable -> {
        // The Box takes the remaining height through weight(1f), so the divider and button after
        // it stay at the bottom. Scrolling happens in the inner Column.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
          Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
          ) {
            // The result layout is chosen by teamStructure rather than gameFormat. The load
            // analytic within each case is split by whether the current user owns the game.
            when (screenSubState.teamStructure) {
              RecreationalGame.TeamStructure.FreeForAll -> {
                OnComposableAppear(
                  block = remember(trackAnalytic, screenSubState) {
                    {
                      if (screenSubState.currentUserIsOwner) {
                        trackAnalytic(GameDetailAnalytics.LoadGYPFFAMatchupResults)
                      } else {
                        trackAnalytic(GameDetailAnalytics.LoadGYPFFAJoinerResults)
                      }
                    }
                  },
                )
                // If winState is not WinState.Win, this returns from MainContent itself. Nothing
                // after this point is composed for that pass, including the divider, button and
                // bottom sheet.
                val winState = screenSubState.winState as? WinState.Win ?: return
                // The winner is the user of the first participant in the winner group. It is null
                // if there is no group, the group has no participants, or that participant has no
                // user.
                val winner = screenSubState.winnerGroup?.participants?.firstOrNull()?.user
                // Automated scores are shown only when the settlement type equals Automated. The
                // result date is passed in as the last-updated date.
                FreeForAllResultScreenContent(
                  winState = winState,
                  gameName = screenSubState.gameName,
                  winnerUser = winner,
                  currentUserId = screenSubState.currentUserId,
                  resultDetailRows = screenSubState.resultDetailRows,
                  showAutomatedScores =
                    screenSubState.settlementType ==
                      RecreationalGame.SettlementType.Automated,
                  lastUpdatedDate = screenSubState.date,
                  onRedeemButtonClick = onRedeemRewardClick,
                )
              }
              RecreationalGame.TeamStructure.TeamVTeam -> {
                OnComposableAppear(
                  block = remember(trackAnalytic, screenSubState) {
                    {
                      if (screenSubState.currentUserIsOwner) {
                        trackAnalytic(GameDetailAnalytics.LoadGYPVSCreatorResults)
                      } else {
                        trackAnalytic(GameDetailAnalytics.LoadGYPVSJoinerResults)
                      }
                    }
                  },
                )
                // Unlike the free-for-all case, winState is passed as it is, with no check for a
                // win. Redeem clicks go straight to onRedeemRewardClick.
                TeamVTeamResultScreenContent(
                  winState = screenSubState.winState,
                  gameName = screenSubState.gameName,
                  winningTeamName = screenSubState.winningTeamName,
                  resultDetailRows = screenSubState.resultDetailRows,
                  showAutomatedScores =
                    screenSubState.settlementType ==
                      RecreationalGame.SettlementType.Automated,
                  lastUpdatedDate = screenSubState.date,
                  onRedeemButtonClick = onRedeemRewardClick,
                )
              }
            }
          }
        }

        LucraHorizontalDivider()

        // The click lambda is remembered with the sub-state and both callbacks as keys. On each
        // press it first sends the same owner or joiner event used on load, then calls
        // onPlayMoreGamesClick.
        SecondaryButton(
          text = screenSubState.secondaryButtonText,
          onClick =
            remember(trackAnalytic, screenSubState, onPlayMoreGamesClick) {
              {
                when (screenSubState.teamStructure) {
                  RecreationalGame.TeamStructure.FreeForAll -> {
                    if (screenSubState.currentUserIsOwner) {
                      trackAnalytic(GameDetailAnalytics.LoadGYPFFAMatchupResults)
                    } else {
                      trackAnalytic(GameDetailAnalytics.LoadGYPFFAJoinerResults)
                    }
                  }
                  RecreationalGame.TeamStructure.TeamVTeam -> {
                    if (screenSubState.currentUserIsOwner) {
                      trackAnalytic(GameDetailAnalytics.LoadGYPVSCreatorResults)
                    } else {
                      trackAnalytic(GameDetailAnalytics.LoadGYPVSJoinerResults)
                    }
                  }
                }
                onPlayMoreGamesClick()
              }
            },
          modifier = Modifier.padding(24.dp),
        )
      }
      is ScreenSubState.EditTeams -> {
        // While teams are being edited, the system back gesture calls onBackClick, the same
        // callback as the header's back button.
        BackHandler(onBack = onBackClick)
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
          Column(
            modifier =
              Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.Start,
          ) {
            // The teams list is not wrapped in a vertical scroll here. Dragged users are handled
            // through the shared dragAndDropState, and the drop-zone id string for removing a user
            // is fixed.
            ManageTeamsScreen(
              gameName = screenSubState.gameName,
              teamsToManage = screenSubState.teams,
              onUserTeamChange = onUserTeamChange,
              currentUserId = screenSubState.currentUser.idString,
              currentUserTeamId = screenSubState.currentUserTeamId,
              dragAndDropState = dragAndDropState,
              removeUserDropZoneId = "DROP_ZONE",
              gameFormat = screenSubState.gameFormat,
              showLoading = screenSubState.updateInProgress,
            )
          }
        }
        // The hint and the two buttons sit below the weighted Box, so they stay visible whatever
        // the teams list does.
        LucraHorizontalDivider()
        Column(
          modifier =
            Modifier
              .fillMaxWidth()
              .padding(24.dp),
          verticalArrangement = Arrangement.spacedBy(16.dp),
          horizontalAlignment = Alignment.Start,
        ) {
          // The action hint is centred and inset a further 16dp inside the 24dp-padded column.
          Text(
            text = screenSubState.actionHintText,
            modifier =
              Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            style = BodySmallFont(),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
          )

          // Each button has weight 1 with a 16dp gap, so cancel and confirm split the row's width
          // equally.
          Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
          ) {
            SecondaryButton(
              text = screenSubState.secondaryButtonText,
              onClick = onCancelEditMatchup,
              modifier = Modifier.weight(1f),
            )

            PrimaryButton(
              text = screenSubState.primaryButtonText,
              onClick = onConfirmTeamChanges,
              modifier = Modifier.weight(1f),
            )
          }
        }
      }
    }

    // Managing players is allowed only in the OpenWaiting sub-state; every other sub-state
    // disables it. The sheet is composed after the content for every sub-state that has not
    // already returned.
    BottomSheetContent(
      state = screenState.bottomSheetState,
      disableManagePlayers = screenState.screenSubState !is ScreenSubState.OpenWaiting,
      onDismissBottomSheet = onDismissBottomSheet,
      onCopyLinkClick = onCopyLinkClick,
      onShareLinkClick = onShareLinkClick,
      onManagePlayersClick = onManagePlayersClicked,
      onCancelMatchupClick = onCancelMatchup,
    )
  }
}
