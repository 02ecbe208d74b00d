/*
 * Shows the dialog that matches the view model's current dialog state, with one dialog per state.
 * Dismissing the device security, error or alert dialogs calls clearAlert. The loading dialog
 * cannot be cancelled, and None draws nothing.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup.components

import android.app.Activity

import androidx.compose.runtime.Composable

import com.vellazo.core.designsystem.component.SecurityRequiredDialog
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.create_sports_contest_flow.view_models.CreateAllSportsMatchupViewModel

/**
 * Takes clearAlert from the caller, so resetting the dialog state is left to the caller; this
 * composable only draws and never changes state itself.
 */
@Composable
internal fun CreateAllSportsMatchupDialog(
    activity: Activity,
    clearAlert: () -> Unit,
    dialogState: CreateAllSportsMatchupViewModel.CreateAllSportsMatchupDialog
) {
    when (dialogState) {
        // Each dialog is passed showDialog = true, because visibility comes from which state is
        // current rather than from a separate flag.
        CreateAllSportsMatchupViewModel.CreateAllSportsMatchupDialog.DeviceSecurityRequired ->
            SecurityRequiredDialog(
                activity = activity,
                onDismissRequest = clearAlert,
                showDialog = true,
            )

        is CreateAllSportsMatchupViewModel.CreateAllSportsMatchupDialog.Loading ->
            LoadingDialog(cancelable = false, text = dialogState.message)

        is CreateAllSportsMatchupViewModel.CreateAllSportsMatchupDialog.ErrorCreatingContest ->
            SimpleTextDialog(
                title = "Error Creating Matchup",
                buttonText = "Done",
                subtitle = dialogState.message,
                onDismissRequest = clearAlert,
                onPrimaryButtonClicked = clearAlert,
                showDialog = true,
            )

        is CreateAllSportsMatchupViewModel.CreateAllSportsMatchupDialog.Alert ->
            SimpleTextDialog(
                title = dialogState.alertData.message,
                buttonText = dialogState.alertData.action,
                subtitle = dialogState.alertData.subtitle,
                onDismissRequest = clearAlert,
                onPrimaryButtonClicked = clearAlert,
                showDialog = true,
            )

        // None draws nothing, so no dialog appears until the state changes.
        CreateAllSportsMatchupViewModel.CreateAllSportsMatchupDialog.None -> {
            // No-op
        }
    }
}
