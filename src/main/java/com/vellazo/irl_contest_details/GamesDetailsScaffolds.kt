/*
 * Builds the games matchup details screens in Compose. Each public scaffold fills the private
 * GamesDetailsScaffold, a top bar over a scrolling centered column, with shared parts:
 * GamesSummary for the game names and stake, InviteActions for QR and text invites, and
 * ActionSection button groups whose actions call back to the caller. Four scaffolds also add
 * DialogsAndQrCode after the column, driven by the dialogState and QR flags the caller owns. Only
 * ContestResultsScaffold keeps state of its own, two remembered flags for its dispute and options
 * sheets.
 */
package com.vellazo.irl_contest_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.VerificationProcedure
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.LucraOutlinedButton
import com.vellazo.core.designsystem.component.contests.InviteStakeAmount
import com.vellazo.core.designsystem.component.contests.MoreInfoBottomSheet
import com.vellazo.core.designsystem.component.contests.QRCodeInviteOpponent
import com.vellazo.core.designsystem.component.contests.SimpleMoreInfoLayout
import com.vellazo.core.designsystem.component.dialog.ContestDetailsDialog
import com.vellazo.core.designsystem.component.dialog.HandleDialogState
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h1Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.matchup.GamesMoreInfoData
import com.vellazo.matchup.IRLState
import com.vellazo.matchup.RecreationalGameDetails
import com.vellazo.sports_contests.WinState

// The six sections GamesDetailsScreen shows, one per MatchupState, built from the parts in
// GamesDetailsScreen.4 to .12 (ActionSection, PlayerBoxDelegate, GamesMiddleSection, banners, sheets).

@Composable
private fun GamesDetailsScaffold(
    onBackClick: () -> Unit,
    screenPadding: PaddingValues,
    topBar: @Composable () -> Unit = {
        LucraTopAppBar(titleString = "Matchup Details", onBackClick = onBackClick)
    },
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's paddings come after verticalScroll, so they scroll with the content. They also
    // come after background, so the color fills the padded area too. Reordering these modifiers
    // changes both.
    LucraTopBarScaffold(topBar = topBar) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor())
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .padding(screenPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // Fixed 32dp gap above every screen's content, which then runs in this ColumnScope.
            Spacer(modifier = Modifier.height(32.dp))
            content()
        }
    }
}

/**
 * Name of each game and the amount at stake.
 */
@Composable
private fun GamesSummary(games: List<RecreationalGameDetails>?, wagerAmount: Double) {
    // A null games list draws no names, but the stake below is still shown.
    games?.forEach { game ->
        Text(
            text = game.name,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = h1Font(),
        )
        Spacer(Modifier.height(24.dp))
    }
    // The stake is shown read-only.
    InviteStakeAmount(stakeAmount = wagerAmount, isEditable = false)
    Spacer(Modifier.height(24.dp))
}

/**
 * Invite actions by QR code or text message: opponents always, teammates too in teams mode.
 */
@Composable
private fun InviteActions(
    isTeamsMode: Boolean,
    showTextMessageClicked: (Boolean) -> Unit,
    showQrCodeClicked: (Boolean) -> Unit,
) {
    // Arguments are positional: a heading, three button labels, then three actions in the same
    // order. The true given to the callbacks marks an opponent invite.
    ActionSection(
        "Invite opponents via:", "QR Code", "Text Message", null,
        { showQrCodeClicked(true) }, { showTextMessageClicked(true) }, {}
    )
    if (isTeamsMode) {
        // Same buttons for teammates, passing false so the caller can tell teammate invites from
        // opponent invites.
        ActionSection(
            "Invite teammates via:", "QR Code", "Text Message", null,
            { showQrCodeClicked(false) }, { showTextMessageClicked(false) }, {}
        )
    }
}

/**
 * The dialog of the view model's dialogState, and the QR code sheet while one is asked for.
 */
@Composable
private fun DialogsAndQrCode(
    onBackClick: () -> Unit,
    onContentClick: () -> Unit,
    clearAlert: () -> Unit,
    dialogState: ContestDetailsDialog,
    referralLink: String,
    dismissQrCode: () -> Unit,
    showOpponentQrCode: Boolean,
    showTeammateQrCode: Boolean,
    showTextMessageClicked: (Boolean) -> Unit,
    voidContest: () -> Unit = {},
    navigateToVerifyId: (VerificationProcedure) -> Unit = {},
    navigateToAddFunds: () -> Unit = {},
) {
    // Maps the dialog's actions to this screen's callbacks. voidContest and the two navigation
    // actions default to no-ops, so a caller that leaves them out gets dialog actions that do
    // nothing.
    HandleDialogState(
        onPlayNow = voidContest,
        onWatchLive = onContentClick,
        navigateToVerifyId = navigateToVerifyId,
        navigateToAddFunds = navigateToAddFunds,
        onBackClick = onBackClick,
        onDismissDialog = clearAlert,
        dialogState = dialogState,
        referralLink = referralLink
    )
    // One sheet serves both flags. If both are true, it is titled for opponents and its
    // text-message button passes true; otherwise it passes false. Ok and dismiss both call
    // dismissQrCode, and the sheet stays up until the caller clears the flags there.
    if (showOpponentQrCode || showTeammateQrCode) QRCodeInviteOpponent(
        onPrimaryClicked = dismissQrCode,
        onOutlineClicked = { showTextMessageClicked(showOpponentQrCode) },
        onDismiss = dismissQrCode,
        qrCodeString = referralLink,
        isDismissible = true,
        showCloseButton = true,
        primaryButtonText = "Ok",
        outlineButtonText = "Invite via Text Message",
        title = if (showOpponentQrCode) "Invite Opponents" else "Invite Teammates"
    )
}

/**
 * A matchup waiting for acceptance: summary, invites, then Accept and Decline, with voidContest as
 * the dialog's Play Now action.
 */
@Composable
fun PendingContestScaffold(
    onBackClick: () -> Unit,
    games: List<RecreationalGameDetails>?,
    onContentClick: () -> Unit,
    onStartContestClick: () -> Unit,
    onCancelContestClick: () -> Unit,
    dialogState: ContestDetailsDialog,
    referralLink: String,
    dismissQrCode: () -> Unit,
    screenPadding: PaddingValues,
    showOpponentQrCode: Boolean,
    showTeammateQrCode: Boolean,
    voidContest: () -> Unit,
    wagerAmount: Double,
    clearAlert: () -> Unit,
    showTextMessageClicked: (Boolean) -> Unit,
    showQrCodeClicked: (Boolean) -> Unit,
    isTeamsMode: Boolean,
) {
    GamesDetailsScaffold(onBackClick, screenPadding) {
        GamesSummary(games, wagerAmount)
        InviteActions(isTeamsMode, showTextMessageClicked, showQrCodeClicked)
        // Accept calls onStartContestClick and Decline calls onCancelContestClick; the null middle
        // label gets an empty action.
        ActionSection(null, "Accept Matchup", null, "Decline", onStartContestClick, {}, onCancelContestClick)
    }
    // Sits outside the scaffold's scrolling column. voidContest is passed by position as the
    // dialog's Play Now action.
    DialogsAndQrCode(
        onBackClick, onContentClick, clearAlert, dialogState, referralLink, dismissQrCode,
        showOpponentQrCode, showTeammateQrCode, showTextMessageClicked, voidContest
    )
}

/**
 * A cancelled matchup: the summary and a cancelled banner, then rematch choices when online, or a
 * lone Ok when offline.
 */
@Composable
fun CanceledContestScaffold(
    onBackClick: () -> Unit,
    onContentClick: () -> Unit,
    clearAlert: () -> Unit,
    dialogState: ContestDetailsDialog,
    referralLink: String,
    dismissQrCode: () -> Unit,
    screenPadding: PaddingValues,
    showOpponentQrCode: Boolean,
    showTeammateQrCode: Boolean,
    games: List<RecreationalGameDetails>?,
    wagerAmount: Double,
    showTextMessageClicked: (Boolean) -> Unit,
    showQrCodeClicked: (Boolean) -> Unit,
    isTeamsMode: Boolean,
    networkAvailable: Boolean,
    rematchContestAmount: Double?,
    onSelectNewGame: () -> Unit,
    onRematch: () -> Unit,
    suggestedContestAmounts: List<Int>,
    minWagerAmount: Double,
    maxWagerAmount: Double,
    navigateToAddFunds: () -> Unit,
    updateRematchContestWager: (Double) -> Unit,
    navigateToRematchContestDetails: () -> Unit,
) {
    GamesDetailsScaffold(onBackClick, screenPadding) {
        GamesSummary(games, wagerAmount)
        ExtraInfoBanner(description = "Matchup cancelled", icon = LucraIcons.cancelContest)
        // Rematch and new games need the network.
        if (networkAvailable) {
            // Rematch calls onRematch and Play Other Game calls onSelectNewGame.
            ActionSection(null, "Rematch!", "Play Other Game", null, onRematch, onSelectNewGame, {})
            // A suggested amount, kept within the allowed wager range, sets the rematch wager.
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // For example, with min 1.0 and max 25.0, a $50 button sets 25.0 and a $5 button
                // sets 5.0. coerceIn throws when minWagerAmount is greater than maxWagerAmount, so
                // the caller must keep min at or below max.
                suggestedContestAmounts.forEach { amount ->
                    LucraOutlinedButton(
                        modifier = Modifier.weight(1f),
                        text = "$$amount",
                        color = onBackgroundColor(),
                        onClick = { updateRematchContestWager(amount.toDouble().coerceIn(minWagerAmount, maxWagerAmount)) }
                    )
                }
            }
            // The confirm section appears only once a rematch amount is set; Create Rematch opens
            // the rematch details and Add Funds goes to funding.
            rematchContestAmount?.let {
                ActionSection(
                    "Rematch for $" + it.wholeNumberOrRoundTwoDecimalString(),
                    "Create Rematch", "Add Funds", null,
                    navigateToRematchContestDetails, navigateToAddFunds, {}
                )
            }
        } else {
            // The Ok button sits in the third-label slot and calls onContentClick.
            ActionSection(null, null, "Ok", null, {}, onContentClick, {})
        }
    }
    // No voidContest is passed, so the dialog's Play Now does nothing. Add Funds is passed by name
    // to reach the dialog's navigateToAddFunds.
    DialogsAndQrCode(
        onBackClick, onContentClick, clearAlert, dialogState, referralLink, dismissQrCode,
        showOpponentQrCode, showTeammateQrCode, showTextMessageClicked,
        navigateToAddFunds = navigateToAddFunds
    )
}

/**
 * Picking the result anew; the chosen win state goes to onSaveChangesClick.
 */
@Composable
fun ChangeOutcomeScaffold(
    gamesMatchupHolder: GamesMatchupHolder,
    onContentClick: () -> Unit,
    moreInfoClick: (GamesMoreInfoData) -> Unit,
    onSaveChangesClick: (WinState) -> Unit,
    screenPadding: PaddingValues,
) {
    // onContentClick serves as the back action here, including the back button of the default top
    // bar.
    GamesDetailsScaffold(onContentClick, screenPadding) {
        GamesMiddleSection(gamesMatchupHolder, moreInfoClick, true, {})
        Spacer(modifier = Modifier.height(24.dp))
        // The three buttons save Win, Loss or Tie. Labels come from firstTeamSelfReference, so
        // "You" would give "You Won!" and "You Lost".
        ActionSection(
            "Change the results of the matchup",
            gamesMatchupHolder.firstTeamSelfReference + " Won!",
            gamesMatchupHolder.firstTeamSelfReference + " Lost",
            "Tied Game",
            { onSaveChangesClick(WinState.Win) },
            { onSaveChangesClick(WinState.Loss) },
            { onSaveChangesClick(WinState.Tie) },
        )
    }
}

/**
 * Reporting, confirming or disputing the results, and the finished matchup with its rematch.
 */
@Composable
fun ContestResultsScaffold(
    onBackClick: () -> Unit,
    onContentClick: () -> Unit,
    gamesMatchupHolder: GamesMatchupHolder,
    moreInfoClick: (GamesMoreInfoData) -> Unit,
    changeOutcomeClick: () -> Unit,
    shareClick: () -> Unit,
    screenPadding: PaddingValues,
    onSelectWinState: (WinState) -> Unit,
    voidContest: () -> Unit,
    rematchClicked: Boolean,
) {
    // These use remember, not rememberSaveable, so both flags go back to false when the
    // composition is recreated, as on a configuration change.
    val showOptions = remember { mutableStateOf(false) }
    val showDispute = remember { mutableStateOf(false) }
    // MatchupTopBar is called here and its result becomes the top bar. It gets showOptions, the
    // same state that shows OptionsBottomSheet below.
    GamesDetailsScaffold(
        onBackClick, screenPadding,
        topBar = MatchupTopBar(onBackClick, gamesMatchupHolder, showOptions)
    ) {
        // The middle section appears only when the holder has a teamUpContest.
        if (gamesMatchupHolder.teamUpContest != null) {
            GamesMiddleSection(gamesMatchupHolder, moreInfoClick, false, {})
        }
        Spacer(modifier = Modifier.height(24.dp))
        if (gamesMatchupHolder.state == IRLState.WaitingForOpponent) {
            ExtraInfoBanner(description = "Waiting for opponent to confirm", icon = LucraIcons.moneyStack)
        }
        // updateChangeOutcome opens the change-outcome flow only when it is given true. Accept,
        // decline and invite actions are no-ops on this screen, and selecting a new game goes back
        // through onBackClick.
        ActionSectionDelegate(
            gamesMatchupHolder = gamesMatchupHolder,
            changeOutcome = false,
            onSelectWinState = onSelectWinState,
            updateChangeOutcome = { if (it) changeOutcomeClick() },
            promptAcceptScreen = {},
            declineContest = {},
            showQrCodeClicked = {},
            showTextMessageClicked = {},
            // A rematch is started once.
            onRematch = { if (!rematchClicked) shareClick() },
            goBack = onContentClick,
            selectNewGame = onBackClick,
            launchDisputeDialog = { showDispute.value = true },
        )
    }
    // Same choices as the dispute sheet of GamesDetailsContent.
    if (showDispute.value && gamesMatchupHolder.opponentWinState != null) {
        // The two choices depend on the opponent's result. Opponent Win offers Win and Tie,
        // opponent Loss offers Loss and Tie, and opponent Tie offers Win and Loss. Each choice
        // goes to onSelectWinState and then closes the sheet.
        DisputeBottomSheet(
            { showDispute.value = false },
            {
                onSelectWinState(if (gamesMatchupHolder.opponentWinState == WinState.Loss) WinState.Loss else WinState.Win)
                showDispute.value = false
            },
            gamesMatchupHolder.disputeButtonNames.first,
            gamesMatchupHolder.disputeButtonNames.second,
            {
                onSelectWinState(if (gamesMatchupHolder.opponentWinState == WinState.Tie) WinState.Loss else WinState.Tie)
                showDispute.value = false
            }
        )
    }
    // Always composed; showBottomSheet decides whether it is visible. Add Teammate and Add
    // Opponent only close it, while Cancel Matchup closes it and then calls voidContest.
    OptionsBottomSheet(
        onDismiss = { showOptions.value = false },
        onAddTeammate = { showOptions.value = false },
        onAddOpponent = { showOptions.value = false },
        onCancelMatchup = {
            showOptions.value = false
            voidContest()
        },
        showBottomSheet = showOptions.value,
        gamesMatchupHolder = gamesMatchupHolder,
    )
}

/**
 * A finished matchup others are still completing: the games and the amount at stake, and the QR
 * code sheet while one is asked for.
 */
@Composable
fun CompletingContestScaffold(
    onBackClick: () -> Unit,
    onContentClick: () -> Unit,
    screenPadding: PaddingValues,
    showTextMessageClicked: (Boolean) -> Unit,
    showQrCodeClicked: (Boolean) -> Unit,
    games: List<RecreationalGameDetails>,
    moreInfoClick: (GamesMoreInfoData) -> Unit,
    wagerAmount: Double,
    isTeamsMode: Boolean,
    referralLink: String,
    dismissQrCode: () -> Unit,
    showOpponentQrCode: Boolean,
    showTeammateQrCode: Boolean,
) {
    GamesDetailsScaffold(onBackClick, screenPadding) {
        GamesSummary(games, wagerAmount)
        // One How to play button per game, which passes that game's name and description to
        // moreInfoClick.
        games.forEach { game ->
            ActionSection(null, null, "How to play " + game.name, null, {}, {
                moreInfoClick(GamesMoreInfoData(game.name, game.description))
            }, {})
        }
        ExtraInfoBanner(description = "Waiting for the results", icon = LucraIcons.moneyStack)
        InviteActions(isTeamsMode, showTextMessageClicked, showQrCodeClicked)
        ActionSection(null, null, "Ok", null, {}, onContentClick, {})
    }
    // This screen has no dialog state of its own, so it passes ContestDetailsDialog.None and a
    // no-op clearAlert.
    DialogsAndQrCode(
        onBackClick, onContentClick, {}, ContestDetailsDialog.None, referralLink, dismissQrCode,
        showOpponentQrCode, showTeammateQrCode, showTextMessageClicked
    )
}

/**
 * A matchup that can't be shown; when it requires a verification, the way to it.
 */
@Composable
fun FailedContestDetailsScaffold(
    onBackClick: () -> Unit,
    games: List<RecreationalGameDetails>?,
    onContentClick: () -> Unit,
    clearAlert: () -> Unit,
    dialogState: ContestDetailsDialog,
    referralLink: String,
    dismissQrCode: () -> Unit,
    screenPadding: PaddingValues,
    showOpponentQrCode: Boolean,
    showTeammateQrCode: Boolean,
    wagerAmount: Double,
    showTextMessageClicked: (Boolean) -> Unit,
    showQrCodeClicked: (Boolean) -> Unit,
    isTeamsMode: Boolean,
    networkAvailable: Boolean,
    verificationProcedure: VerificationProcedure?,
    navigateToVerifyId: (VerificationProcedure) -> Unit,
) {
    GamesDetailsScaffold(onBackClick, screenPadding) {
        GamesSummary(games, wagerAmount)
        // networkAvailable decides whether the banner reports a load failure or a missing
        // connection.
        ExtraInfoBanner(
            description = if (networkAvailable) "This matchup could not be loaded" else "No network connection",
            icon = LucraIcons.cancelContest
        )
        // The button appears only when a procedure is set, and it passes that same procedure to
        // navigateToVerifyId.
        if (verificationProcedure != null) {
            ActionSection(null, "Verify Identity", null, null, { navigateToVerifyId(verificationProcedure) }, {}, {})
        }
        // Invites appear only when there is at least one game.
        if (!games.isNullOrEmpty()) InviteActions(isTeamsMode, showTextMessageClicked, showQrCodeClicked)
        ActionSection(null, null, "Go Back", null, {}, onContentClick, {})
    }
    // navigateToVerifyId is passed by name to reach the dialog's verify action; voidContest stays
    // a no-op.
    DialogsAndQrCode(
        onBackClick, onContentClick, clearAlert, dialogState, referralLink, dismissQrCode,
        showOpponentQrCode, showTeammateQrCode, showTextMessageClicked,
        navigateToVerifyId = navigateToVerifyId
    )
}

/**
 * More info on a game, closed by its Ok button or by dismissing the sheet.
 */
@Composable
fun InfoDialog(title: String, infoText: String, onDismissRequest: () -> Unit) {
    // title is used twice: as the sheet's title and as the name inside GamesMoreInfoData.
    MoreInfoBottomSheet(onDismiss = onDismissRequest, title = title) {
        SimpleMoreInfoLayout(GamesMoreInfoData(title, infoText), onDismissRequest)
    }
}
