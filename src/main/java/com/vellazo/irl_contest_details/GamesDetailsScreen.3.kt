/*
 * Builds the full-screen details view for a games matchup in Compose: a column holding a
 * constraint layout with the main content, then a stack of dialogs, sheets and an amount overlay
 * drawn over it. Almost every overlay is shown or hidden by a MutableState flag that the caller
 * passes in, and each one resets its own flag when dismissed, so the caller opens an overlay
 * simply by writing that state. The rematch flow switches between two of these flags: rematchState
 * shows the rematch sheet and rematchDetailsState shows the amount overlay, and finishing the
 * overlay returns to the sheet. The remaining callbacks are passed to the child composables
 * unchanged or only relabelled.
 */
package com.vellazo.irl_contest_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.core.designsystem.component.bottom_sheet.BottomSheetModal
import com.vellazo.core.designsystem.component.contests.MoreInfoBottomSheet
import com.vellazo.core.designsystem.component.contests.QRCodeInviteOpponent
import com.vellazo.core.designsystem.component.contests.SimpleMoreInfoLayout
import com.vellazo.core.designsystem.component.dialog.ContestDetailsDialog
import com.vellazo.core.designsystem.component.dialog.HandleDialogState
import com.vellazo.core.designsystem.theme.LocalSafePadding
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.matchup.GamesMoreInfoData
import com.vellazo.sports_contests.WinState
import unnamed.AmountOverlay

/**
 * Holds no state of its own, so every visible overlay comes from the parameters. Some callbacks
 * serve more than one role: onDialogDismiss is both the dialog's play-now action and the options
 * sheet's cancel action, and onLayoutAction both drives the layout and dismisses the dialog.
 */
@Composable
private fun GamesDetailsContent(
    onDialogDismiss: () -> Unit,
    onDialogCancel: () -> Unit,
    onDialogAction: (String) -> Unit,
    onAmountDismiss: () -> Unit,
    onDialogRetry: () -> Unit,
    onLayoutAction: () -> Unit,
    onRematchAction: () -> Unit,
    dialog: ContestDetailsDialog,
    opponentName: String,
    showOpponentInvite: Boolean,
    showTeammateInvite: Boolean,
    onInviteOpen: () -> Unit,
    onInviteSelect: (Boolean) -> Unit,
    holder: GamesMatchupHolder,
    onDisputeSelect: (WinState) -> Unit,
    onOptionsSelect: (Boolean) -> Unit,
    rematchState: MutableState<Boolean>,
    rematchDetailsState: MutableState<Boolean>,
    balanceState: Double,
    amounts: List<Int>,
    onAmountChange: (Double) -> Unit,
    minAmount: Double,
    maxAmount: Double,
    optionsState: MutableState<Boolean>,
    isLoadingState: Boolean,
    moreInfoState: MutableState<GamesMoreInfoData?>,
    onContentAction: (String) -> Unit,
    onTeamAction: () -> Unit,
    rematchAmount: Double?,
    onFooterAction: () -> Unit,
    amountState: MutableState<Boolean>,
    rematchAvailable: MutableState<Boolean>,
    disputeState: MutableState<Boolean>,
    rematchEnabled: Boolean,
    onRematchDismiss: () -> Unit,
) {

    val safePadding = LocalSafePadding.current

    Column(
        modifier = Modifier
            .background(backgroundColor())
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConstraintLayout(Modifier
            .fillMaxSize()) {


            GamesConstraintContent(
                safePadding,
                onLayoutAction,
                holder,
                optionsState,
                isLoadingState,
                moreInfoState,
                onDisputeSelect,
                onContentAction,
                onTeamAction,
                onDialogCancel,
                onOptionsSelect,
                onInviteSelect,
                rematchAmount,
                onAmountChange,
                onFooterAction,
                amountState,
                rematchAvailable,
                rematchState,
                disputeState
            )
        }
    }

    // The dialog receives opponentName as its referral link, and verify-ID navigation passes only
    // the id of the item it is given to onDialogAction.
    HandleDialogState(
        onPlayNow = onDialogDismiss,
        onWatchLive = onDialogCancel,
        navigateToVerifyId = { onDialogAction(it.id) },
        navigateToAddFunds = onAmountDismiss,
        onBackClick = onDialogRetry,
        onDismissDialog = onLayoutAction,
        dialogState = dialog,
        referralLink = opponentName
    )


    // When both invite flags are true, the opponent title wins. onInviteOpen fills both the first
    // and third callback slots, and the text-message action reports true to onInviteSelect.
    if (showOpponentInvite || showTeammateInvite) QRCodeInviteOpponent(
        onInviteOpen,
        { onInviteSelect(true) },
        onInviteOpen,
        opponentName,
        true,
        true,
        "Ok",
        "Invite via Text Message",
        if (showOpponentInvite) "Invite Opponents"
        else if (showTeammateInvite) "Invite Teammates"
        else "Invite Players"
    )


    // The dispute sheet appears only after the opponent has recorded a result, even if
    // disputeState is true.
    if (disputeState.value &&
        holder.opponentWinState != null
    ) {
        DisputeBottomSheet(
            { disputeState.value = false },
            {
                // The first button follows the opponent's claim: Loss reports Loss, Win reports
                // Win, and any other value reports Win.
                when (holder.opponentWinState) {
                    WinState.Loss -> onDisputeSelect(WinState.Loss)
                    WinState.Win -> onDisputeSelect(WinState.Win)
                    else -> onDisputeSelect(WinState.Win)
                }
                // The flag is cleared after reporting so the sheet closes once the choice is sent.
                disputeState.value = false
            },
            holder.disputeButtonNames.first,
            holder.disputeButtonNames.second,
            {
                // The second button reports Tie when the opponent claimed Loss or Win, and reports
                // Loss for any other value.
                when (holder.opponentWinState) {
                    WinState.Loss -> onDisputeSelect(WinState.Tie)
                    WinState.Win -> onDisputeSelect(WinState.Tie)
                    else -> onDisputeSelect(WinState.Loss)
                }
                disputeState.value = false
            }
        )
    }


    // A non-null value both shows the sheet and supplies its title. Closing from the sheet or from
    // the inner layout sets the value back to null.
    moreInfoState.value?.let {
        MoreInfoBottomSheet(onDismiss = { moreInfoState.value = null }, title = it.name) {
            SimpleMoreInfoLayout(
                moreInfoState.value!!
            ) { moreInfoState.value = null }
        }
    }


    // Always composed, with visibility taken from optionsState. Adding an opponent reports true to
    // onOptionsSelect, and adding a teammate reports false.
    OptionsBottomSheet(
        { optionsState.value = false },
        onAddTeammate = { onOptionsSelect(false) },
        onAddOpponent = { onOptionsSelect(true) },
        onCancelMatchup = onDialogDismiss,
        showBottomSheet = optionsState.value,
        gamesMatchupHolder = holder,
    )

    // The rematch sheet is tied to rematchState. Its content receives both rematch flags so it can
    // hand off to the amount overlay below.
    BottomSheetModal(
        onDismiss = {
            rematchState.value = false
        },
        showBottomSheet = rematchState.value,
        title = "Rematch Details",
        titleTextStyle = h2Font(),
        showCloseButton = true,
        containerColor = backgroundColor(),
        contentColor = onBackgroundColor()
    ) {
        rematchDetailsContent(
            holder, balanceState, rematchEnabled, onRematchDismiss, rematchDetailsState, rematchState, amountState, rematchAvailable
        )
    }

    // The amount overlay replaces the rematch sheet. Both onDone and add-funds set rematchState to
    // true and clear rematchDetailsState, which returns to the sheet, while onClose calls
    // onAmountDismiss and leaves both flags unchanged.
    if (rematchDetailsState.value) {
        // The displayed amount is built from balanceState with "$" in front. myFunds comes instead
        // from the current user's private balance, falling back to 0.0 when the user or their
        // private info is missing.
        val amountL = "$" + balanceState.wholeNumberOrRoundTwoDecimalString()
        val balanceL = holder.currentUser?.privateInfo?.balance ?: 0.0
        // updateAmount removes "$" before parsing, so "$12.50" becomes 12.5. Text that cannot be
        // parsed is reported as 0.0.
        AmountOverlay(
            amountString = amountL,
            myFunds = balanceL,
            suggestedContestAmounts = amounts,
            onDone = { _ ->
                rematchState.value = true
                rematchDetailsState.value = false
            },
            addFundsClicked = {
                rematchState.value = true
                rematchDetailsState.value = false
            },
            onClose = onAmountDismiss,
            updateAmount = {
                val upgradedAmount = it.replace("$", "").toDoubleOrNull() ?: 0.0
                onAmountChange(upgradedAmount)
            },
            minWagerAmount = minAmount,
            maxWagerAmount = maxAmount,
        )
    }


}
