/*
 * Shows a dialog for the given ContestListDialog state or acts on it; the caller owns the state
 * and resets it through the callbacks. In the low-funds dialog, both buttons clear the state
 * first. Verification is a one-off effect, and the security dialog closes through
 * hideSecurityRequired.
 */
package com.vellazo.base_contest_list_components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.vellazo.VerificationProcedure
import com.vellazo.common.findActivity
import com.vellazo.core.designsystem.component.SecurityRequiredDialog
import com.vellazo.core.designsystem.component.dialog.LowFundsDialog

@Composable
fun SharedContestDialogs(
    dialogState: ContestListDialog,
    onLowFunds: () -> Unit,
    onIdVerification: (VerificationProcedure) -> Unit,
    hideSecurityRequired: () -> Unit,
    clearAlert: () -> Unit,
) {
    val context = LocalContext.current
    // The security dialog needs the hosting Activity, found from the composition's Context.
    val activity = context.findActivity()
    when (dialogState) {
        ContestListDialog.InsufficientFunds -> {
            LowFundsDialog(
                onPrimaryButtonClicked = {
                    clearAlert()
                    onLowFunds()
                },
                onDismiss = {
                    clearAlert()
                },
            )
        }
        is ContestListDialog.IdVerification -> {
            // Not a dialog: hand the procedure off once and clear the state
            LaunchedEffect(dialogState) {
                // The effect is keyed on dialogState, so it restarts only when the state changes
                // to an unequal value, not on each recomposition.
                clearAlert()
                onIdVerification(dialogState.verificationProcedure)
            }
        }
        is ContestListDialog.SecurityRequired -> {
            // showDialog is fixed at true because this branch runs only while the state is
            // SecurityRequired.
            SecurityRequiredDialog(
                activity = activity!!,
                onDismissRequest = {
                    hideSecurityRequired()
                },
                showDialog = true,
            )
        }

        else -> Unit
    }
}
