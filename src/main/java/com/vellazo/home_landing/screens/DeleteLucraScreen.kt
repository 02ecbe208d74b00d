/*
 * Shows a screen where the user confirms closing their account, then reacts to the close outcome
 * with dialogs. DeleteLucraRoute collects the view model's UI state and either shows only a
 * loading dialog or passes the state, the confirmation flag and the view model's actions down to
 * DeleteLucraScreen. The screen enables its Confirm button only after the acknowledgement checkbox
 * is ticked. Confirm does not close the account directly: it stores closeAccount as a pending
 * action and opens a permission dialog, which runs that action only when permission is allowed.
 * CloseSuccess leads to a log-out dialog, and Error leads to a message that resets the state.
 */
package com.vellazo.home_landing.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel

import com.vellazo.core.designsystem.component.LucraLabeledCheckBox
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.LucraTopAppBar
import com.vellazo.core.designsystem.component.button.LucraTextButton
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.component.topbar.LucraTopBarScaffold
import com.vellazo.core.designsystem.component.topbar.LucraTopBarStyle
import com.vellazo.core.designsystem.component.topbar.plusInset
import com.vellazo.core.designsystem.theme.LucraTheme
import com.vellazo.core.designsystem.theme.backgroundColor
import com.vellazo.core.designsystem.theme.bright_Orange
import com.vellazo.core.designsystem.theme.h2Font
import com.vellazo.core.designsystem.theme.h5Font
import com.vellazo.core.designsystem.theme.h6Font
import com.vellazo.core.designsystem.theme.white
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.feature.home_landing.R
import com.vellazo.home_landing.view_models.DeleteLucraUiState
import com.vellazo.home_landing.view_models.DeleteLucraViewModel

/**
 * The default view model is built through a factory given the SDK dependencies from the
 * composition local, so callers normally pass only the two navigation callbacks.
 */
@Composable
fun DeleteLucraRoute(
    onBackClick: () -> Unit,
    navigateSignOut: () -> Unit,
    viewModel: DeleteLucraViewModel = viewModel(
        factory = DeleteLucraViewModel.Factory(LocalSdkDependencies.current),
    ),
) {
    // Reading .value here makes the route recompose on every state emission, so the branch below
    // always matches the latest state.
    val state = viewModel.uiState.collectAsState().value
    val context = LocalContext.current
    when {
        // While loading, DeleteLucraScreen leaves composition entirely, so its remembered dialog
        // flag and pending action start over as false and a no-op when it returns. A null overlay
        // text falls back to the fixed loading label.
        state is DeleteLucraUiState.Loading -> LoadingDialog(Modifier, false, text = state.overlayText ?: "Loading...")
        else -> DeleteLucraScreen(
            onBackClick = onBackClick,
            closeAccount = viewModel::closeAccount,
            resetUiState = viewModel::resetUiState,
            logOut = {
                viewModel.launchSignOut(context, navigateSignOut)
            },
            updateConfirmation = viewModel::updateConfirmation,
            confirmation = viewModel.confirmation,
            uiState = state,
        )
    }

}

@Composable
fun DeleteLucraScreen(
    onBackClick: () -> Unit,
    closeAccount: () -> Unit,
    resetUiState: () -> Unit,
    logOut: () -> Unit,
    updateConfirmation: (Boolean) -> Unit,
    confirmation: Boolean,
    uiState: DeleteLucraUiState,
) {
    // Both values live only in this composable, and only the Confirm button sets a new pending
    // action.
    var showPermissionDialog by remember { mutableStateOf(false) }
    // Action to run once the permission dialog is accepted
    var pendingAction by remember { mutableStateOf<() -> Unit>({}) }

    // The allow path hides the dialog, runs the stored action, then swaps in a no-op so a second
    // allow callback cannot trigger closeAccount again; resetting before running would drop the
    // action. Dismissing only hides the dialog and keeps the stored action until the next Confirm
    // overwrites it.
    PermissionActions(
        contents = PermissionActionContents.Location,
        show = showPermissionDialog,
        onDismiss = {
            showPermissionDialog = false
        },
        permissionAllowed = {
            showPermissionDialog = false
            pendingAction()
            pendingAction = {}
        }
    )
    LucraTheme {
        LucraTopBarScaffold(
            topBar = {
                LucraTopAppBar(
                    titleRes = R.string.delete_lucra_title,
                    onBackClick = onBackClick,
                    style = LucraTopBarStyle.FullBleed
                )
            },
        ) { contentPadding ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor())
                    .verticalScroll(state = rememberScrollState())
                    .padding(paddingValues = contentPadding.plusInset(horizontal = 24.dp, vertical = 16.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "Delete your Lucra account?",
                    modifier = Modifier.fillMaxWidth(),
                    color = white,
                    style = h2Font()
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "By deleting your account:",
                    modifier = Modifier.fillMaxWidth(),
                    color = bright_Orange,
                    style = h5Font()
                )
                // Spacing here is 32 dp around the bullet list and 16 dp between the divider,
                // checkbox and button.
                Spacer(modifier = Modifier.height(32.dp))
                CloseAccountBullets()
                Spacer(modifier = Modifier.height(32.dp))
                Divider(modifier = Modifier.fillMaxWidth(), color = bright_Orange, thickness = 1.dp)
                Spacer(modifier = Modifier.height(16.dp))
                // Checkbox state is hoisted: it shows the passed confirmation and reports changes
                // through updateConfirmation, so a tick only takes effect once the caller supplies
                // the new value.
                LucraLabeledCheckBox(
                    modifier = Modifier.fillMaxWidth(),
                    confirmation,
                    labelText = "I acknowledge that I have read and understand the terms above.",
                    onCheckedChange = updateConfirmation
                )
                Spacer(modifier = Modifier.height(16.dp))

                // Disabled until confirmation is true. The click stores closeAccount itself as the
                // pending action and shows the permission dialog, so the account close starts only
                // from that dialog's allow callback.
                LucraTextButton(
                    text = "Confirm",
                    modifier = Modifier.fillMaxWidth(),
                    enabled = confirmation,
                    onClick = {
                        pendingAction = closeAccount
                        showPermissionDialog = true
                    },
                )

            }
        }
    }
    when {
        // Both success variants have an empty dismiss handler and turn off back-press and
        // outside-tap dismissal, so the only way out is LOG OUT. That button calls logOut, which
        // runs the view model's sign-out with navigateSignOut.
        uiState is DeleteLucraUiState.CloseSuccess -> {
            // When isClosed is true, the closed message shows. When it is false, the pending text
            // about open contests and a later check shows instead, with the same log-out action.
            if (uiState.isClosed) {
                SimpleTextDialog(
                    title = "Account Closed",
                    buttonText = "LOG OUT",
                    subtitle = "We hope you come back and try us again!",
                    onPrimaryButtonClicked = {
                        logOut()
                    },
                    onDismissRequest = { },
                    true,
                    dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
                )
            } else {
                SimpleTextDialog(
                    title = "Account Closure Pending",
                    buttonText = "LOG OUT",
                    subtitle = "You have contests pending. Once they have closed your balance will be calculated and a check sent.",
                    onPrimaryButtonClicked = {
                        logOut()
                    },
                    onDismissRequest = { },
                    true,
                    dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
                )
            }
        }
        // Unlike the success dialogs, this one can be dismissed. Both the button and dismissal
        // call resetUiState, so the form shows again and the user can retry.
        uiState is DeleteLucraUiState.Error -> SimpleTextDialog(
            title = "Error Closing Account",
            buttonText = "OK",
            subtitle = "There was an error closing your account.  Please try again.  If you continue to experience issues you can go to settings and contact our support team.",
            onPrimaryButtonClicked = resetUiState,
            onDismissRequest = resetUiState,
            true
        )
    }
}
/**
 * Renders a fixed list of terms as bullet rows, one Row per string in list order.
 */
@Composable
fun CloseAccountBullets() {
    // The first four strings end in a newline, which adds an empty text line after each and so
    // spaces the rows apart. The last string has none, so nothing trails the list.
    listOf(

        "You will no longer be able to login to your account.\n",
        "Any balance you have will be sent by check to the address in your profile. Please allow 7-10 business days for receipt.\n",
        "If you have contests in upcoming or live status, those will be completed and a final balance will be calculated before a check is sent.\n",
        "You can reach us at support@company.example if you have problems after your account is deleted.\n",
        "THIS IS ACTION CAN NOT BE UNDONE!"
    ).forEach { bullet ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Because of Alignment.Top, the bullet glyph with its 8 dp end padding sits level with
            // the first line of its text.
            Text(
                text = "\u2022",
                modifier = Modifier.padding(end = 8.dp),
                style = h6Font(),
                textAlign = TextAlign.Center
            )
            // Weight 1f gives the text all the width left after the bullet, so long terms wrap
            // under themselves rather than under the bullet.
            Text(
                text = bullet,
                modifier = Modifier.weight(1f),
                style = h6Font()
            )
        }
    }
}
