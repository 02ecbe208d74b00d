/*
 * Shows an always-open error dialog for a failed tournament join and sends the user's choice back
 * through onIntent. Retry does not rejoin right away. It sets a remembered flag that opens the
 * location permission flow, and RetryJoinTournament is sent only once that permission is granted.
 * Cancel and dismissing the dialog both send CloseBottomSheet.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.button.LucraFlatButton
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.tournament_details.state.mvi.AuthRequiredIntention
import com.vellazo.tournament_details.state.mvi.Intention

@Composable
internal fun JoinFailedDialog(
    onIntent: (intention: Intention) -> Unit
) {
    // Set when the user taps Retry; drives the location permission prompt.
    val retryJoinTournamentHandler = remember { mutableStateOf(false) }

    // Both the Cancel button and onDismissRequest use this, so either exit closes the sheet the
    // same way.
    val onClose = {
        onIntent(Intention.CloseBottomSheet)
    }

    PermissionActions(
        contents = PermissionActionContents.Location,
        show = retryJoinTournamentHandler.value,
        onDismiss = { retryJoinTournamentHandler.value = false },
        permissionAllowed = {
            retryJoinTournamentHandler.value = false
            onIntent(
                AuthRequiredIntention.RetryJoinTournament
            )
        }
    )

    SimpleTextDialog(
        title = "Having trouble joining",
        buttonText = "Retry",
        subtitle = "We're having issues joining this tournament, verify your internet connection is stable and your location services are enabled.",
        onPrimaryButtonClicked = { retryJoinTournamentHandler.value = true },
        extraActions = {
            LucraFlatButton(
                text = "Cancel",
                color = onSurfaceColor(),
                buttonColors = ButtonDefaults.textButtonColors().copy(
                    contentColor = onSurfaceColor()
                ),
                onClick = onClose
            )
        },
        onDismissRequest = onClose,
        showDialog = true,
    )
}
