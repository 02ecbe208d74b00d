/*
 * Renders a contest details screen in Jetpack Compose: a banner, status line, stat row, statement
 * and action buttons stacked top to bottom in a ConstraintLayout, all driven by the view model's
 * matchup state flow. The screen collects two flows from TopLevelContestDetailsViewModel, sends
 * button presses back to it, and reads its dialog, loading and share-sheet fields directly to
 * decide which overlays to draw. Accepting a contest takes two steps: the accept overlay stores
 * the accept call in a remembered action, then the location permission prompt runs that action
 * once permission is granted. Smaller composables below split the rendering by matchup kind (team
 * versus team, or player versus player) and by status indicator. A fake team matchup backs the
 * previews and the default arguments.
 */
package com.vellazo.contest_details

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.vellazo.NavigationBackStrategy
import com.vellazo.VerificationProcedure
import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isSuccessful
import com.vellazo.common.Success
import com.vellazo.common.formattedSpreadValue
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.ScrollableMinScreenWrapper
import com.vellazo.core.designsystem.component.SecurityRequiredDialog
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.confetti.KonfettiView
import com.vellazo.core.designsystem.component.confetti.PartyPresets
import com.vellazo.core.designsystem.component.contests.AcceptContestOverlay
import com.vellazo.core.designsystem.component.contests.ShareContestBottomSheet
import com.vellazo.core.designsystem.component.contests.matchuptype.MatchupBannerPlayerParticipants
import com.vellazo.core.designsystem.component.contests.matchuptype.PlayerVPlayerTopLevelMatchupStatRowDetails
import com.vellazo.core.designsystem.component.contests.matchuptype.MatchupBannerTeamParticipants
import com.vellazo.core.designsystem.component.dialog.ContestDetailsDialog
import com.vellazo.core.designsystem.component.dialog.HandleDialogState
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.fakes.fakeSchedule
import com.vellazo.core.designsystem.component.fakes.fakeLucraUser
import com.vellazo.core.designsystem.component.text.TextAllCaps
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.Bright_Orange
import com.vellazo.core.designsystem.theme.Error_Light
import com.vellazo.core.designsystem.theme.Live_Game_Green
import com.vellazo.core.designsystem.theme.White
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h15Font
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h3Font
import com.vellazo.core.designsystem.theme.h4Font
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.theme.onPrimaryColor
import com.vellazo.core.designsystem.theme.primaryColor
import com.vellazo.core.designsystem.theme.tertiaryColor
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.WinState
import kotlinx.coroutines.launch

/**
 * Entry composable for the screen. The view model defaults to one built by its Factory from the
 * SDK dependencies in LocalSdkDependencies, so callers pass only navigation callbacks. Back
 * navigation always passes the view model's navigationBackStrategy, which may be null.
 */
@Composable
fun TopLevelContestDetailsScreen(
    onBackClick: (NavigationBackStrategy?) -> Unit,
    viewModel: TopLevelContestDetailsViewModel = androidx.lifecycle.viewmodel.compose.viewModel(
        factory = TopLevelContestDetailsViewModel.Factory(
            LocalSdkDependencies.current
        )
    ),
    navigateToCreateTopLevelMatchup: (String?) -> Unit,
    navigateToAddFunds: () -> Unit,
    navigateToVerifyId: (VerificationProcedure) -> Unit,
) {

    // Collected as Compose state, so each new Async value recomposes the banner and the body. The
    // body below is drawn only once this holds a value.
    val matchupDetailsState by viewModel.matchupDetailsState.collectAsState()

    // The share intent, the share sheet's QR code and HandleDialogState all read this one value,
    // so they use the same link.
    val referralLinkForThisContest by viewModel.referralLinkForThisContest.collectAsState()

    val context = LocalContext.current
    // Keyed on Unit, so the collectors start once when the screen enters composition and are
    // cancelled when it leaves; recomposition does not restart them.
    LaunchedEffect(Unit){
        // Each collector runs in its own child coroutine because collect suspends until its flow
        // ends. Running them in sequence could keep the later ones from ever starting.
        launch {
            // Every emission opens the system share chooser with the referral link as plain text;
            // the emitted value itself is not used.
            viewModel.promptTextShareSystemMenu.collect {
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    // referralLinkForThisContest is a delegated local, so this reads the state's
                    // value when the share event arrives, not when the effect started.
                    putExtra(Intent.EXTRA_TEXT, referralLinkForThisContest)
                }
                // A null chooser title leaves the platform's default title. The chooser is started
                // from the composition's context.
                context.startActivity(Intent.createChooser(shareIntent, null))
            }
        }
        launch {
            createSimilarNavigationEffect(viewModel, navigateToCreateTopLevelMatchup)
        }
        launch {
            createAnotherNavigationEffect(viewModel, navigateToCreateTopLevelMatchup)
        }
    }

    // Controls whether the location permission prompt below is shown; it is remembered so it
    // survives recomposition.
    val showAlert = remember {
        mutableStateOf(false)
    }

    // action to run once the location permission alert is confirmed
    val alertAction: MutableState<() -> Unit> = remember {
        // Starts as a no-op. The accept overlay replaces it with the accept call before it raises
        // the prompt.
        mutableStateOf({

        })
    }

    // Granting permission hides the prompt, runs the stored action and then resets it to a no-op,
    // so a later grant cannot accept the same contest twice. Dismissing only hides the prompt and
    // leaves the stored action in place until the next confirm overwrites it.
    PermissionActions(
        contents = PermissionActionContents.Location,
        show = showAlert.value,
        onDismiss = {
            showAlert.value = false
        },
        permissionAllowed = {
        showAlert.value = false
        alertAction.value.invoke()
        alertAction.value = {}
    })



    // Shown while the view model's deviceSecurityRequired is set. Dismissing asks the view model
    // to clear that flag rather than hiding the dialog locally.
    SecurityRequiredDialog(
        activity = context,
        onDismissRequest = {
            viewModel.hideSecurityRequired()
        },
        showDialog = viewModel.deviceSecurityRequired,
    )

    // The loading dialog appears only while actionLoadingText is non-null and non-empty, so
    // setting the text to null or to an empty string removes it.
    if(!viewModel.actionLoadingText.isNullOrEmpty()){
        LoadingDialog(
            text = viewModel.actionLoadingText?:"Loading",
        )
    }

    // The wrapper supplies a height that becomes the layout's minimum height, so short content
    // still fills the screen and the action buttons can be linked to its bottom.
    ScrollableMinScreenWrapper { height ->

        ConstraintLayout(modifier = Modifier
            .background(backgroundColor())
            .fillMaxWidth()
            .heightIn(min = height)
        ) {
            // These references tie the five sections into a vertical chain: each section's top
            // links to the bottom of the one above it.
            val (banner, statusIndicator, statRow, statement, actionButtons) = createRefs()

            // The banner is drawn for every Async state, including loading and failure, so its
            // back button is always available; the banner handles missing data itself.
            MatchupBanner(
                modifier = Modifier.constrainAs(banner) {
                    top.linkTo(parent.top)
                },
                onBackClick = { onBackClick(viewModel.navigationBackStrategy) },
                async = matchupDetailsState
            )

            // Everything below the banner needs loaded details; while invoke() yields null, only
            // the banner is shown.
            matchupDetailsState.invoke()?.let { state ->
                MatchupStatusIndicator(
                    modifier = Modifier.constrainAs(statusIndicator) {
                        // Centred horizontally, 16dp below the banner; the stat row hangs from its
                        // bottom.
                        top.linkTo(banner.bottom, margin = 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    indicator = state.matchupStatusIndicator
                )

                MatchupStatRow(
                    state = state,
                    enableSpread = false,
                    modifier = Modifier.constrainAs(statRow) {
                        top.linkTo(statusIndicator.bottom)
                    }
                )

                MatchupStatement(
                    state = state,
                    modifier = Modifier.constrainAs(statement) {
                        top.linkTo(statRow.bottom)
                    }
                )

                MatchupActionButtons(
                    state = state,
                    viewModel = viewModel,
                    modifier = Modifier.constrainAs(actionButtons) {
                        top.linkTo(statement.bottom)
                        // Linked both to the statement above and to a point 16dp above the
                        // parent's bottom. When the minimum height adds extra space, the buttons
                        // sit between those two anchors rather than directly under the statement.
                        bottom.linkTo(parent.bottom, margin = 16.dp)
                    }
                )
            }
        }

    }

    // Only the accept dialog is handled here, because confirming must first pass the location
    // permission prompt. Confirming stores the clear-and-accept call in alertAction and raises the
    // prompt instead of accepting directly.
    if(viewModel.dialogState is ContestDetailsDialog.AcceptThisContest){
        AcceptContestOverlay(
            confirmContest = {
                alertAction.value = {
                    viewModel.clearAlert()
                    viewModel.acceptContestClicked(context)
                }
                showAlert.value = true
            },
            dismiss = { viewModel.clearAlert() }
        )
    } else {
        // Every other dialog state goes to the shared handler. Its play-now action cancels this
        // contest, and watch-live does nothing.
        HandleDialogState(
            onPlayNow = { viewModel.cancelContest() },
            onWatchLive = { },
            navigateToVerifyId = navigateToVerifyId,
            navigateToAddFunds = navigateToAddFunds,
            onBackClick = { onBackClick(viewModel.navigationBackStrategy) },
            onDismissDialog = { viewModel.clearAlert() },
            dialogState = viewModel.dialogState,
            referralLink = referralLinkForThisContest
        )
    }

    // The view model owns the sheet's visibility. The items chosen in the sheet are passed back
    // through shareMatchup.
    ShareContestBottomSheet(show = viewModel.showShareContest, qrCodeUrl = referralLinkForThisContest, onDone = { shareItems ->
        viewModel.shareMatchup(shareItems)
    })

    // Confetti appears only for a loaded state whose currentUserWon() returns true. Comparing with
    // true makes a missing state count as false.
    if(matchupDetailsState.asSuccess()?.invoke()?.currentUserWon() == true){
        KonfettiView(modifier = Modifier.fillMaxSize(), parties = PartyPresets.explode())
    }

}

/**
 * Shows the view model's statement as full-width centred text, with 32dp of space above and below.
 */
@Composable
internal fun MatchupStatement(
    state: TopLevelContestDetailsViewModel.MatchupDetailsState,
    modifier: Modifier = Modifier,
) {
    Text(
        text = state.theStatement,
        modifier = modifier.fillMaxWidth().padding(vertical = 32.dp),
        color = onBackgroundColor(White),
        textAlign = TextAlign.Center,
        style = h2Font(),

        )
}

/**
 * Buttons stack in a centred column: at most one primary button, then a row of secondary actions.
 */
@Composable
internal fun MatchupActionButtons(
    state: TopLevelContestDetailsViewModel.MatchupDetailsState,
    viewModel: TopLevelContestDetailsViewModel,
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // canAccept takes priority over canSendInvites; when both are true, only ACCEPT MATCHUP
        // appears. Accept opens the AcceptThisContest dialog rather than accepting at once, which
        // leads into the screen's permission step.
        if(state.canAccept) {
            LucraTextButton(
                text = "ACCEPT MATCHUP",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                onClick = {
                    viewModel.setDialog(ContestDetailsDialog.AcceptThisContest)
                }
            )
        } else if (state.canSendInvites) {
            // This only toggles the share-sheet flag in the view model; the screen draws the sheet
            // itself.
            LucraTextButton(
                text = "SEND MORE INVITES",
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                onClick = {
                    viewModel.toggleShowShare()
                }
            )
        }
        if(state.userActionsForMatchup.isNotEmpty()){
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The pairs from chunked(2) are each flattened back into the single Row, so every
                // action lands on one line in list order. For example, three actions give chunks
                // [a, b] and [c] but still one row of three buttons.
                state.userActionsForMatchup.chunked(2).forEach { actionRows ->
                    actionRows.forEach { matchupActions ->
                        MatchupUserActionButton(
                            modifier = Modifier.wrapContentWidth().padding(horizontal = 8.dp),
                            matchup = matchupActions,
                            onBackClick = {
                                viewModel.userActionClicked(it)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Maps each user action to its button label and passes the clicked action back through
 * onBackClick, which the caller routes to userActionClicked. The when is an expression, so a new
 * UserActionForMatchup constant needs a label here before the code compiles.
 */
@Composable
private fun MatchupUserActionButton(
    modifier: Modifier = Modifier,
    matchup: TopLevelContestDetailsViewModel.MatchupDetailsState.UserActionForMatchup,
    onBackClick: (TopLevelContestDetailsViewModel.MatchupDetailsState.UserActionForMatchup) -> Unit,
) {
    LucraFlatButton(
        text = when (matchup) {
            TopLevelContestDetailsViewModel.MatchupDetailsState.UserActionForMatchup.CREATE_SIMILAR_MATCHUP -> "CREATE SIMILAR"
            TopLevelContestDetailsViewModel.MatchupDetailsState.UserActionForMatchup.CANCEL_MATCHUP -> "CANCEL MATCHUP"
            TopLevelContestDetailsViewModel.MatchupDetailsState.UserActionForMatchup.CREATE_ANOTHER_MATCHUP -> "CREATE ANOTHER MATCHUP"
        },
        color = onBackgroundColor(White),
        modifier = modifier,
        onClick = { onBackClick(matchup) }
    )
}

/**
 * Picks score colours from each side's win state, then draws either the team layout or the player
 * layout depending on the state's type.
 */
@Composable
internal fun MatchupStatRow(
    state: TopLevelContestDetailsViewModel.MatchupDetailsState,
    enableSpread: Boolean,
    modifier: Modifier = Modifier,
) {
    // Win shows green, Loss shows the error colour, and any other WinState value shows orange.
    val firstColor: Color = when (state.firstUserWinState) {
        WinState.Win -> Live_Game_Green
        WinState.Loss -> Error_Light
        else -> onBackgroundColor(Bright_Orange)
    }
    val secondColor: Color = when (state.secondUserWinState) {
        WinState.Win -> Live_Game_Green
        WinState.Loss -> Error_Light
        else -> onBackgroundColor(Bright_Orange)
    }

    // Only TeamVTeam and PlayerVPlayer are handled. For teams the caller's modifier gets full
    // width and 16dp padding; for players it is passed unchanged. enableSpread is used only by the
    // team layout.
    when (state) {
        is TopLevelContestDetailsViewModel.MatchupDetailsState.TeamVTeam -> {
            TeamVTeamStatRow(
                modifier = modifier.fillMaxWidth().padding(16.dp),
                team = state,
                enableSpread = enableSpread,
                ownerScoreColor = firstColor,
                opponentScoreColor = secondColor
            )
        }
        is TopLevelContestDetailsViewModel.MatchupDetailsState.PlayerVPlayer -> {
            // Arguments are positional: the first player with their metric, value and schedule,
            // then the same for the second player, then SportsInterval.beginning, the modifier and
            // the two colours.
            PlayerVPlayerTopLevelMatchupStatRowDetails(
                state.firstPlayer,
                state.firstWagerCompat.metric,
                state.firstWagerCompat.metricValue,
                state.firstWagerCompat.schedule,
                state.secondPlayer,
                state.secondWagerCompat.metric,
                state.secondWagerCompat.metricValue,
                state.secondWagerCompat.schedule,
                SportsInterval.beginning,
                modifier,
                firstColor,
                secondColor
            )
        }
    }

}

/**
 * Draws the line under the banner for each kind of status indicator; in each branch, the caller's
 * modifier goes on the outermost element.
 */
@Composable
internal fun MatchupStatusIndicator(
    modifier: Modifier = Modifier,
    indicator: TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator
) {
    when (indicator) {
        is TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator.ConfirmedPending -> {
            Text(
                text = indicator.pendingMessage,
                modifier = modifier,
                color =  onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = h2Font(),
            )
        }

        is TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator.FinishedResult -> {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The icon appears only when findWinStateContestIcon returns a non-null resource
                // id for this win state; otherwise only the statement is shown.
                LucraIcons.findWinStateContestIcon(indicator.winState)?.let {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = null,
                        modifier =  Modifier.size(80.dp).padding(bottom = 16.dp).align(Alignment
                            .CenterHorizontally)
                    )
                }
                Text(
                    text = indicator.finishedStatement,
                    color = onBackgroundColor(),
                    textAlign = TextAlign.Center,
                    style = h2Font(),
                )
            }
        }

        is TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator.Generic -> {
            Text(
                text = indicator.reason,
                modifier = modifier,
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = h2Font(),
            )
        }

        // WaitingToJoin is matched as a single object and draws nothing.
        TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator.WaitingToJoin -> {

        }

        is TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator.InProgress -> {
            // Uses the same colour rule as the stat row, applied to the indicator's own win state.
            val color: Color = when(indicator.winState){
                WinState.Win -> Live_Game_Green
                WinState.Loss -> Error_Light
                else -> onBackgroundColor(Bright_Orange)
            }
            Text(
                text = indicator.inProgressStatement,
                modifier = modifier,
                color =color,
                textAlign = TextAlign.Center,
                style = h2Font(),
            )
        }
    }
}

/**
 * A fixed-height header holding the app bar and, once data is loaded, the two participants. The
 * default argument is a successful fake team matchup, so the banner renders in previews without a
 * view model.
 */
@Composable
internal fun MatchupBanner(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit = {},
    async: Async<TopLevelContestDetailsViewModel.MatchupDetailsState> = Success(fakeTvtDetails
    )
) {

    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(276.dp)
            .clip(
                RoundedCornerShape(
                    bottomEnd = 25.dp, bottomStart = 25.dp
                )
            )
            .background(primaryColor()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LucraTopAppBar(
            modifier = Modifier,
            titleString = "MATCHUP DETAILS",
            customTintColor = onPrimaryColor(),
            onBackClick = onBackClick,
        )

        // While loading or after a failure, only the app bar is drawn. The !! relies on a
        // successful Async carrying a non-null value.
        if (async.isSuccessful) {
            val state = async.invoke()!!


            when (state) {
                is TopLevelContestDetailsViewModel.MatchupDetailsState.TeamVTeam -> {
                    // The swap button is hidden and its click handler is empty, so the banner here
                    // only displays data.
                    MatchupBannerTeamParticipants(
                        Modifier,
                        {},
                        showVsSwapButton = false,
                        firstUsername = state.firstUsername,
                        secondUsername = state.secondUsername,
                        pickedTeam = state.firstTeam,
                        opponentTeam = state.secondTeam,
                    )
                }
                is TopLevelContestDetailsViewModel.MatchupDetailsState.PlayerVPlayer -> {
                    // The positional arguments mirror the team banner: modifier, empty click
                    // handler, swap button hidden, then both usernames and both players.
                    MatchupBannerPlayerParticipants(
                        Modifier,
                        {},
                        false,
                        state.firstUsername,
                        state.secondUsername,
                        state.firstPlayer,
                        state.secondPlayer,
                    )
                }
            }
        }
    }
}

/**
 * A team stat row with two layouts: a score layout once the game is live, in progress or finished,
 * and a names-and-spread layout before that. The defaults use the fake matchup, so the preview can
 * call it with no arguments.
 */
@Composable
private fun TeamVTeamStatRow(
    modifier: Modifier = Modifier.width(200.dp),
    team: TopLevelContestDetailsViewModel.MatchupDetailsState.TeamVTeam = fakeTvtDetails,
    enableSpread: Boolean = false,
    ownerScoreColor: Color = onBackgroundColor(),
    opponentScoreColor: Color = onBackgroundColor(),
) {

    val indicator = team.matchupStatusIndicator
    // The score layout is chosen for InProgress, for FinishedResult, or for WaitingToJoin while
    // isLive is true. A WaitingToJoin matchup that is not live, or a ConfirmedPending or Generic
    // indicator, gets the names layout.
    if ((indicator is TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator.WaitingToJoin && team.isLive) || indicator is TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator.InProgress || indicator is TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator.FinishedResult) {
        Row(
            modifier = modifier.width(400.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // The side columns each take weight 1. With the weighted live column the row splits
            // into thirds, while the unweighted FINAL text takes only its own width and the two
            // sides share the rest equally.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = team.firstTeam.name.uppercase(),
                    color = onBackgroundColor(),
                    textAlign = TextAlign.Center,
                    style = h6Font()
                )
                // The first team's score uses ownerScoreColor, which the stat row derives from the
                // first user's win state.
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = team.firstTeamMetricValue,
                    color = ownerScoreColor,
                    textAlign = TextAlign.Center,
                    style = h2Font(),
                )
            }
            // In the score layout this test is true for InProgress and for live WaitingToJoin,
            // which show the live icon and the shared schedule status. The only other case that
            // reaches here is FinishedResult, which shows FINAL.
            if(indicator is TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator.InProgress || indicator is TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator.WaitingToJoin ) {
                Column(
                    modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Icon(
                        painter = painterResource(
                            id = LucraIcons.live,
                        ),
                        contentDescription = "live icon",
                        modifier = Modifier
                            .size(20.dp),
                        tint = Live_Game_Green
                    )
                    Spacer(Modifier.height(2.dp))
                    TextAllCaps(
                        text = team.sharedScheduleStatus,
                        color = Live_Game_Green,
                        style = h15Font(),
                    )
                }
            } else {
                Text(
                    text = "FINAL",
                    color = onBackgroundColor(),
                    textAlign = TextAlign.Center,
                    style = h3Font()
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = team.secondTeam.name.uppercase(),
                    color = onBackgroundColor(),
                    textAlign = TextAlign.Center,
                    style = h6Font()
                )
                Text(
                    text = team.secondTeamMetricValue,
                    color = opponentScoreColor,
                    textAlign = TextAlign.Center,
                    style = h2Font(),
                )
            }
        }
    } else {
        // Pre-game layout: the two team names, plus the first team's spread when it is non-zero.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = team.firstTeam.name.uppercase(),
                modifier = Modifier.weight(1f),
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = h4Font()
            )
            // The spread column shows when enableSpread is false and the spread is not 0.0. With
            // the column, the three weighted texts take a third of the width each; a spread of
            // exactly 0.0 drops the column, and the two names take half each.
            if (!enableSpread && team.firstTeamSpread != 0.toDouble()) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = team.firstTeam.abbreviation + " " + team.firstTeamSpread.formattedSpreadValue(),
                    color = tertiaryColor(),
                    textAlign = TextAlign.Center,
                    style = h4Font().copy(
                        textDecoration = TextDecoration.Underline
                    ),
                )
            }
            Text(
                modifier = Modifier.weight(1f),
                text = team.secondTeam.name.uppercase(),
                color = onBackgroundColor(),
                textAlign = TextAlign.Center,
                style = h4Font()
            )
        }
    }
}

/**
 * Preview with all defaults: the fake InProgress matchup gives the score layout, with scores 10
 * and 21 and the live status 8:13 - 3Q.
 */
@Preview
@Composable
private fun TeamVTeamStatRowPreview() {
    TeamVTeamStatRow()
}

/**
 * Sample team matchup for previews and default arguments. The !! on the fake schedule's teams
 * throws during initialisation if either team is null.
 */
private val fakeTvtDetails = TopLevelContestDetailsViewModel.MatchupDetailsState.TeamVTeam(
    matchupId = "fds",
    isLive = true,
    userActionsForMatchup = emptyList(),
    firstUser = fakeLucraUser,
    secondUser = fakeLucraUser,
    firstUsername = "You",
    secondUsername = "TBD",
    firstUserWinState = WinState.Win,
    secondUserWinState = WinState.Loss,
    sharedScheduleStatus = "8:13 - 3Q",
    firstTeam = fakeSchedule.homeTeam!!,
    secondTeam = fakeSchedule.awayTeam!!,
    firstTeamSpread = -3.0,
    secondTeamSpread = 3.0,
    firstTeamMetricValue = "10",
    secondTeamMetricValue = "21",
    isUserInvolved = false,
    metric = LucraMetric.points,
    reward = null,
    matchupStatusIndicator = TopLevelContestDetailsViewModel.MatchupDetailsState.MatchupStatusIndicator.InProgress("You're winning!", WinState.Win),
    theStatement = "You win if you win, wow!",
    canAccept = true,
    canSendInvites = false
)
