/*
 * Renders the details screen for an in-person games contest by picking one scaffold for the
 * matchup state held in GamesMatchupHolder and passing the caller's state and callbacks into it.
 * State that only this screen needs lives in remembered values: whether the user is editing the
 * outcome, which game's info dialog is open, whether a rematch was started, and an action waiting
 * on the location permission prompt. All other data, such as wager limits, QR code flags and
 * dialog state, comes in as parameters, and every user action goes back out through callbacks.
 * Loading dialogs are drawn before the themed content, and the info dialog is drawn after the
 * state branch. A preview renders the screen with a near-empty holder and no-op callbacks.
 */
package com.vellazo.irl_contest_details

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.vellazo.VerificationProcedure
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.dialog.ContestDetailsDialog
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.matchup.GamesMoreInfoData
import com.vellazo.sports_contests.WinState

/**
 * Stateless toward its caller except for the remembered flags below. changeOutcome is the caller's
 * copy of the outcome-editing flag, kept in step through updateChangeOutcome, so the editing view
 * can be shown even when the local flag is false.
 */
@Composable
fun GamesDetailsScreen(
    // state
    loadingOverlayText: String?,
    gamesMatchupHolder: GamesMatchupHolder,
    changeOutcome: Boolean,

    // external navigation actions
    onBackClick: () -> Unit,
    onSelectWinState: (WinState) -> Unit,
    updateChangeOutcome: (Boolean) -> Unit,
    promptAcceptScreen: () -> Unit,
    declineContest: () -> Unit,

    // alert state
    clearAlert: () -> Unit,
    dialogState: ContestDetailsDialog,

    // qr code data
    referralLink: String,
    showOpponentQrCode: Boolean,
    showTeammateQrCode: Boolean,

    // other
    isUpdatingResults: Boolean,
    showTextMessageClicked: (Boolean) -> Unit,
    showQrCodeClicked: (Boolean) -> Unit,
    dismissQrCode: () -> Unit,
    cancelMatchup: () -> Unit,

    // new Game action
    selectNewGame: () -> Unit,

    // network
    networkAvailable: Boolean,

    // rematch details
    suggestedContestAmounts: List<Int>,
    rematchContestAmount: Double?,
    minWagerAmount: Double,
    maxWagerAmount: Double,
    navigateToAddFunds: () -> Unit,
    updateRematchContestWager: (Double) -> Unit,
    navigateToRematchContestDetails: () -> Unit,

    // verification
    navigateToVerifyId: (VerificationProcedure) -> Unit,
    onRematch: () -> Unit,
) {
    // Holds an action to run once the location permission is allowed. It starts as a no-op, and
    // the permission callback resets it to a no-op after running it, so a stored action runs at
    // most once.
    val dismissAction = remember {
        mutableStateOf<() -> Unit>({})
    }
    val permissionShown = remember { mutableStateOf(false) }
    val showOpponentQrCodeState = remember { mutableStateOf(false) }
    val showTeammateQrCodeState = remember { mutableStateOf(false) }
    val isChangingOutcome = remember { mutableStateOf(false) }
    // Non-null while an info dialog is open. Several scaffolds write the tapped game's data here,
    // and the dialog below clears it on dismiss.
    val moreInfoClick = remember { mutableStateOf<GamesMoreInfoData?>(null) }
    // Set to true when a rematch is started from the results view and passed on as rematchClicked.
    // Nothing in this screen sets it back to false, so it stays true while this state is
    // remembered.
    val initiateRematch = remember { mutableStateOf(false) }

    // The contest's full wager is always shown here; any rematch amount is passed separately. For
    // example, with fullWager 40.0 the screen shows 40.0, whatever the rematch amount is.
    val originalWagerAmount = gamesMatchupHolder.fullWager

    // The location permission prompt is shown only while permissionShown is true. Dismissing just
    // hides it, while allowing hides it, runs the stored action and then clears it.
    PermissionActions(
        contents = PermissionActionContents.Location,
        show = permissionShown.value,
        onDismiss = { permissionShown.value = false },
        permissionAllowed = {
            permissionShown.value = false
            dismissAction.value()
            dismissAction.value = {}
        },
    )

    // loadingOverlayText wins over isUpdatingResults, so only one loading dialog is shown. For
    // example, with overlay text "Joining..." and isUpdatingResults true, only "Joining..." is
    // shown. Both dialogs are non-cancelable and drawn outside LucraTheme.
    if (loadingOverlayText != null) {
        LoadingDialog(cancelable = false, text = loadingOverlayText)
    } else {
        if (isUpdatingResults) {
            LoadingDialog(cancelable = false, text = "Updating Results...")
        }
    }
    LucraTheme {
        // Exactly one scaffold is shown per matchup state. Every branch gets PaddingValues() with
        // zero padding and routes its content click to onBackClick.
        when (gamesMatchupHolder.matchupState) {
            // A pending contest can be started (promptAcceptScreen), declined (declineContest) or
            // voided (cancelMatchup), and these are three separate callbacks.
            MatchupState.Pending -> {
                PendingContestScaffold(
                    onBackClick = onBackClick,
                    games = gamesMatchupHolder.games,
                    onContentClick = onBackClick,
                    onStartContestClick = promptAcceptScreen,
                    onCancelContestClick = declineContest,
                    dialogState = dialogState,
                    referralLink = referralLink,
                    dismissQrCode = dismissQrCode,
                    screenPadding = PaddingValues(),
                    showOpponentQrCode = showOpponentQrCode,
                    showTeammateQrCode = showTeammateQrCode,
                    voidContest = cancelMatchup,
                    wagerAmount = originalWagerAmount,
                    clearAlert = clearAlert,
                    showTextMessageClicked = showTextMessageClicked,
                    showQrCodeClicked = showQrCodeClicked,
                    isTeamsMode = gamesMatchupHolder.requiresTeamCreation(),
                )
            }

            // Only the voided view gets the rematch inputs: suggested amounts, the min and max
            // wager bounds, the current rematch amount and the add-funds and rematch-details
            // navigation.
            MatchupState.Voided -> {
                CanceledContestScaffold(
                    onBackClick = onBackClick,
                    onContentClick = onBackClick,
                    clearAlert = clearAlert,
                    dialogState = dialogState,
                    referralLink = referralLink,
                    dismissQrCode = dismissQrCode,
                    screenPadding = PaddingValues(),
                    showOpponentQrCode = showOpponentQrCode,
                    showTeammateQrCode = showTeammateQrCode,
                    games = gamesMatchupHolder.games,
                    wagerAmount = originalWagerAmount,
                    showTextMessageClicked = showTextMessageClicked,
                    showQrCodeClicked = showQrCodeClicked,
                    isTeamsMode = gamesMatchupHolder.requiresTeamCreation(),
                    networkAvailable = networkAvailable,
                    rematchContestAmount = rematchContestAmount,
                    onSelectNewGame = selectNewGame,
                    onRematch = onRematch,
                    suggestedContestAmounts = suggestedContestAmounts,
                    minWagerAmount = minWagerAmount,
                    maxWagerAmount = maxWagerAmount,
                    navigateToAddFunds = navigateToAddFunds,
                    updateRematchContestWager = updateRematchContestWager,
                    navigateToRematchContestDetails = navigateToRematchContestDetails,
                )
            }

            // The outcome editor is shown if either the local flag or the caller's changeOutcome
            // is true. Otherwise the same results view as Completed is shown.
            MatchupState.Configuring -> {
                if (isChangingOutcome.value || changeOutcome) {
                    // Back is intercepted only when editing was started from this screen. If only
                    // the caller's changeOutcome is true, back goes to the normal handler.
                    if (isChangingOutcome.value) {
                        BackHandler {
                            isChangingOutcome.value = false
                        }
                    }
                    // onContentClick clears only the local flag, so while the caller still passes
                    // changeOutcome true the editor stays on screen. Saving clears both flags
                    // before reporting the chosen WinState, so the next composition falls back to
                    // the results view.
                    ChangeOutcomeScaffold(
                        gamesMatchupHolder = gamesMatchupHolder,
                        onContentClick = { isChangingOutcome.value = false },
                        moreInfoClick = { data ->
                            moreInfoClick.value = data
                        },
                        onSaveChangesClick = {
                            isChangingOutcome.value = false
                            updateChangeOutcome(false)
                            onSelectWinState(it)
                        },
                        screenPadding = PaddingValues(),
                    )
                } else {
                    // Starting an outcome change sets the local flag and tells the caller, so both
                    // sources agree. The share action marks the rematch as started before calling
                    // onRematch.
                    ContestResultsScaffold(
                        onBackClick = onBackClick,
                        onContentClick = onBackClick,
                        gamesMatchupHolder = gamesMatchupHolder,
                        moreInfoClick = { data ->
                            moreInfoClick.value = data
                        },
                        changeOutcomeClick = {
                            isChangingOutcome.value = true
                            updateChangeOutcome(true)
                        },
                        shareClick = {
                            initiateRematch.value = true
                            onRematch()
                        },
                        screenPadding = PaddingValues(),
                        onSelectWinState = onSelectWinState,
                        voidContest = cancelMatchup,
                        rematchClicked = initiateRematch.value,
                    )
                }
            }

            // This branch passes games through orEmpty, so a null list reaches the scaffold as an
            // empty one. The other branches pass gamesMatchupHolder.games unchanged.
            MatchupState.Completing -> {
                CompletingContestScaffold(
                    onBackClick = onBackClick,
                    onContentClick = onBackClick,
                    screenPadding = PaddingValues(),
                    showTextMessageClicked = showTextMessageClicked,
                    showQrCodeClicked = showQrCodeClicked,
                    games = gamesMatchupHolder.games.orEmpty(),
                    moreInfoClick = { data ->
                        moreInfoClick.value = data
                    },
                    wagerAmount = originalWagerAmount,
                    isTeamsMode = gamesMatchupHolder.requiresTeamCreation(),
                    referralLink = referralLink,
                    dismissQrCode = dismissQrCode,
                    showOpponentQrCode = showOpponentQrCode,
                    showTeammateQrCode = showTeammateQrCode,
                )
            }

            // Same wiring as the results view in the Configuring branch, including the
            // change-outcome and rematch handlers. A change started here sets isChangingOutcome,
            // but the editor only appears while the state is Configuring.
            MatchupState.Completed -> {
                ContestResultsScaffold(
                    onBackClick = onBackClick,
                    onContentClick = onBackClick,
                    gamesMatchupHolder = gamesMatchupHolder,
                    moreInfoClick = { data ->
                        moreInfoClick.value = data
                    },
                    changeOutcomeClick = {
                        isChangingOutcome.value = true
                        updateChangeOutcome(true)
                    },
                    shareClick = {
                        initiateRematch.value = true
                        onRematch()
                    },
                    screenPadding = PaddingValues(),
                    onSelectWinState = onSelectWinState,
                    voidContest = cancelMatchup,
                    rematchClicked = initiateRematch.value,
                )
            }

            // The failed view gets the holder's verificationProcedure, which it can hand back
            // through navigateToVerifyId to start ID verification.
            MatchupState.Failed -> {
                FailedContestDetailsScaffold(
                    onBackClick = onBackClick,
                    games = gamesMatchupHolder.games,
                    onContentClick = onBackClick,
                    clearAlert = clearAlert,
                    dialogState = dialogState,
                    referralLink = referralLink,
                    dismissQrCode = dismissQrCode,
                    screenPadding = PaddingValues(),
                    showOpponentQrCode = showOpponentQrCode,
                    showTeammateQrCode = showTeammateQrCode,
                    wagerAmount = originalWagerAmount,
                    showTextMessageClicked = showTextMessageClicked,
                    showQrCodeClicked = showQrCodeClicked,
                    isTeamsMode = gamesMatchupHolder.requiresTeamCreation(),
                    networkAvailable = networkAvailable,
                    verificationProcedure = gamesMatchupHolder.verificationProcedure,
                    navigateToVerifyId = navigateToVerifyId,
                )
            }
        }
        // Drawn inside the theme after the state branch, so any scaffold that sets moreInfoClick
        // opens the same dialog. A null name or description is shown through orEmpty.
        if (moreInfoClick.value != null) {
            InfoDialog(
                title = moreInfoClick.value?.name.orEmpty(),
                infoText = moreInfoClick.value?.description.orEmpty(),
                onDismissRequest = { moreInfoClick.value = null },
            )
        }
    }
}

/**
 * Preview-only entry point with a holder built from null user and contest data, so the
 * matchupState that holder reports decides which branch appears.
 */
@Preview
@Composable
private fun GamesDetailsScreenPreview() {
    // Fixed values such as minWagerAmount 10.0 and maxWagerAmount 300.0 only fill required
    // parameters. Every callback is a no-op, so taps in the preview change only the screen's
    // remembered state.
    GamesDetailsScreen(
        loadingOverlayText = null,
        gamesMatchupHolder = GamesMatchupHolder(
            currentUser = null,
            teamUpContest = null,
            gypMaxTeamSize = 1,
        ),
        changeOutcome = false,
        onBackClick = {},
        onSelectWinState = {},
        updateChangeOutcome = {},
        promptAcceptScreen = {},
        declineContest = {},
        clearAlert = {},
        dialogState = ContestDetailsDialog.None,
        referralLink = "randomlink",
        showOpponentQrCode = false,
        showTeammateQrCode = false,
        isUpdatingResults = false,
        showTextMessageClicked = { },
        showQrCodeClicked = {},
        dismissQrCode = {},
        cancelMatchup = { },
        networkAvailable = true,
        selectNewGame = { },
        suggestedContestAmounts = listOf(),
        rematchContestAmount = null,
        minWagerAmount = 10.0,
        maxWagerAmount = 300.0,
        navigateToAddFunds = { },
        updateRematchContestWager = { },
        navigateToRematchContestDetails = { },
        navigateToVerifyId = { },
        onRematch = { },
    )
}
