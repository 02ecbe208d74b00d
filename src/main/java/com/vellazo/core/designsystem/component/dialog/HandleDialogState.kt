/*
 * Turns a ContestDetailsDialog value into what the screen shows: a text dialog, a QR code dialog,
 * a low funds dialog, a one-shot navigation, or nothing. The caller owns the state and is expected
 * to reset it in onDismissDialog; this function only reads it and reports back through the
 * callbacks. Each dialog is composed straight from the state, so it stays up as long as the state
 * holds its case.
 */
package com.vellazo.core.designsystem.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.vellazo.VerificationProcedure

/**
 * Shows the dialog for a contest details screen's [dialogState]. Every button and dismissal clears
 * the state through onDismissDialog first, then runs its action. None and AcceptThisContest (the
 * screen draws its own overlay for it) show nothing here.
 */
@Composable
fun HandleDialogState(
    onPlayNow: () -> Unit,
    onWatchLive: () -> Unit,
    navigateToVerifyId: (VerificationProcedure) -> Unit,
    navigateToAddFunds: () -> Unit,
    onBackClick: () -> Unit,
    onDismissDialog: () -> Unit,
    dialogState: ContestDetailsDialog,
    referralLink: String,
) {
    // Kotlin requires this when over a sealed type to be exhaustive, so a new ContestDetailsDialog
    // case fails to compile until it has a branch here.
    when (dialogState) {
        is ContestDetailsDialog.Alert -> {
            // The title, subtitle and button label all come from AlertData, and the button only
            // dismisses.
            SimpleTextDialog(
                title = dialogState.alertData.message,
                buttonText = dialogState.alertData.action,
                subtitle = dialogState.alertData.subtitle,
                onPrimaryButtonClicked = onDismissDialog,
                onDismissRequest = onDismissDialog,
                showDialog = true,
            )
        }

        is ContestDetailsDialog.ContestAccepted -> {
            // Tapping outside only closes; reaching the live view needs the button.
            SimpleTextDialog(
                title = "Matchup accepted!",
                buttonText = "WATCH LIVE",
                subtitle = "You're in. Follow the matchup live from its details.",
                onPrimaryButtonClicked = {
                    onDismissDialog()
                    onWatchLive()
                },
                onDismissRequest = onDismissDialog,
                showDialog = true,
            )
        }

        is ContestDetailsDialog.FailedToAccept -> {
            // The failure message may be null and is passed on unchanged as the subtitle.
            SimpleTextDialog(
                title = "Unable to accept matchup",
                buttonText = "OK",
                subtitle = dialogState.message,
                onPrimaryButtonClicked = onDismissDialog,
                onDismissRequest = onDismissDialog,
                showDialog = true,
            )
        }

        // Only a confirmation: the cancel itself runs from onPlayNow.
        ContestDetailsDialog.CancelContest -> {
            SimpleTextDialog(
                title = "Are you sure you want to cancel this matchup?",
                buttonText = "YES, CANCEL",
                onPrimaryButtonClicked = {
                    onDismissDialog()
                    onPlayNow()
                },
                onDismissRequest = onDismissDialog,
                showDialog = true,
            )
        }

        // The matchup is gone, so closing the dialog also leaves the screen.
        is ContestDetailsDialog.ContestCancelled, ContestDetailsDialog.ContestHasBeenCanceled -> {
            SimpleTextDialog(
                title = "This matchup has been cancelled",
                buttonText = "OK",
                onPrimaryButtonClicked = {
                    onDismissDialog()
                    onBackClick()
                },
                onDismissRequest = {
                    onDismissDialog()
                    onBackClick()
                },
                showDialog = true,
            )
        }

        ContestDetailsDialog.FailedToCancel -> {
            // FailedToCancel carries no message, so the subtitle here is fixed text.
            SimpleTextDialog(
                title = "Unable to cancel matchup",
                buttonText = "OK",
                subtitle = "Please try again later!",
                onPrimaryButtonClicked = onDismissDialog,
                onDismissRequest = onDismissDialog,
                showDialog = true,
            )
        }

        // After sharing, the referral link is offered as a QR code for anyone nearby.
        is ContestDetailsDialog.ContestShared -> {
            // The QR code encodes referralLink; both the button and outside taps only dismiss.
            QrCodeDialog(
                onDismissRequest = onDismissDialog,
                onPrimaryButtonClicked = onDismissDialog,
                title = "Scan QR to join",
                qrCodeString = referralLink,
                buttonText = "Done",
            )
        }

        // Not a dialog: hand the procedure off once and clear the state
        is ContestDetailsDialog.IdVerification -> {
            // Keyed on the state value, so recomposing with the same IdVerification does not
            // launch it again. Neither call suspends, so navigateToVerifyId still runs even though
            // clearing the state removes this effect on the next recomposition.
            LaunchedEffect(dialogState) {
                onDismissDialog()
                navigateToVerifyId(dialogState.verificationProcedure)
            }
        }

        ContestDetailsDialog.InsufficientFunds -> {
            // The button clears the state and then opens add funds; dismissing only clears it.
            LowFundsDialog(
                onPrimaryButtonClicked = {
                    onDismissDialog()
                    navigateToAddFunds()
                },
                onDismiss = onDismissDialog,
            )
        }

        // Unit makes these two cases explicit no-ops inside the exhaustive when.
        ContestDetailsDialog.None, ContestDetailsDialog.AcceptThisContest -> Unit
    }
}
