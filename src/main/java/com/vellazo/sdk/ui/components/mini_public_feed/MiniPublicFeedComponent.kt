package com.vellazo.sdk.ui.components.mini_public_feed

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.Balance
import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.base_contest_list_components.ContestListDialog
import com.vellazo.base_contest_list_components.SharedContestDialogs
import com.vellazo.common.findActivity
import com.vellazo.common.style_guide.LucraStyleGuide
import com.vellazo.contest_list_item.ContestListItem
import com.vellazo.core.designsystem.component.LoadingIcon
import com.vellazo.core.designsystem.component.PermissionActionContents
import com.vellazo.core.designsystem.component.PermissionActions
import com.vellazo.core.designsystem.component.SecurityRequiredDialog
import com.vellazo.core.designsystem.component.contests.AcceptContestOverlay
import com.vellazo.core.designsystem.component.contests.card.ContestCard
import com.vellazo.core.designsystem.component.contests.card.NoActiveContestsCard
import com.vellazo.core.designsystem.component.contests.card.TakeEmCard
import com.vellazo.core.designsystem.component.dialog.CreateContestOptionsDialog
import com.vellazo.core.designsystem.component.dialog.DeclineContestDialog
import com.vellazo.core.designsystem.component.dialog.LoadingDialog
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.core.designsystem.component.lists.StickyHeader
import com.vellazo.core.designsystem.theme.provideStyleGuide
import com.vellazo.data.repository.AllowedContestTypeConfiguration
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.matchup.PublicFeedListItem
import com.vellazo.matchup.TakeEmMatchup
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.sports_contests.LucraSchedule

/**
 * Entry composable for the mini public feed. It reads state from the view model and forwards
 * navigation callbacks to the screen.
 */
@Composable
fun MiniPublicFeedComponent(
    viewModel: MiniPublicFeedViewModel = viewModel(factory = MiniPublicFeedViewModel.Factory(LocalSdkDependencies.current)),
    lucraStyleGuide: LucraStyleGuide = provideStyleGuide(),
    navigateToContestDetails: (matchupId: String) -> Unit,
    navigateToAddFundsMethod: () -> Unit,
    launchVerificationFlow: (VerificationProcedure?) -> Unit,
    navigateToSignIn: () -> Unit,
    navigateToGYPContest: () -> Unit,
    navigateToCreateSportsContestMethod: (String?) -> Unit,
    onCreateTakeEmClicked: (String, String?, String?) -> Unit,
) {
    // Read so that this composable recomposes when the view model forces it
    viewModel.onHackyRecomp
    val uiState by viewModel.uiState.collectAsState()
    (uiState as? PublicFeedModuleUiState.ProcessingAction)?.let { state ->
        LoadingDialog(cancelable = false, text = state.overlayText ?: "Loading...")
    }
    // Loading replaces the whole feed with a centered spinner.
    if (uiState is PublicFeedModuleUiState.Loading) {
        Box(modifier = Modifier
            .fillMaxSize()) {
            LoadingIcon(
                modifier = Modifier
                    .align(Alignment.Center)
            )
        }
    } else {
        MiniPublicFeedScreen(
            publicFeedListItems = viewModel.publicFeedListItems,
            lucraStyleGuide = lucraStyleGuide,
            allowedContestTypeConfiguration = viewModel.allowedContestTypeConfiguration,
            onCreateMatchupClicked = { navigateToCreateSportsContestMethod(null) },
            navigateToGYPContest = navigateToGYPContest,
            updateShowAcceptContestOverlay = viewModel::updateShowAcceptContestOverlay,
            updateShowDeclineContest = viewModel::updateDeclineContestDialog,
            onCreateSimilarClicked = { navigateToCreateSportsContestMethod(it.id) },
            showContestDetails = navigateToContestDetails,
            showAcceptContestOverlay = viewModel.showAcceptContestOverlay,
            showDeclineContest = viewModel.showDeclineContestDialog,
            deviceSecurityRequired = viewModel.deviceSecurityRequired,
            selectedBalance = viewModel.selectedBalance,
            onPassContest = viewModel::declineContest,
            currentUser = viewModel.currentUser,
            dialogState = viewModel.dialogState,
            onAcceptContest = viewModel::acceptContest,
            checkAvailableFunds = viewModel::checkAvailableFunds,
            checkDeviceSecurity = viewModel::checkDeviceSecurity,
            hideSecurityRequired = viewModel::hideSecurityRequired,
            clearAlert = viewModel::clearAlert,
            navigateToAddFundsMethod = navigateToAddFundsMethod,
            launchVerificationFlow = launchVerificationFlow,
            navigateToSignIn = navigateToSignIn,
            onCreateTakeEmClicked = onCreateTakeEmClicked,
            liveContestMaxAcceptMinutes = viewModel.configuration.liveContestMaxAcceptMinutes,
            enabledSpread = viewModel.enableSpread
        )
    }
}

/**
 * Renders the feed grouped by schedule status, plus the accept, decline, alert and security
 * dialogs driven by the flags passed in.
 */
@Composable
private fun MiniPublicFeedScreen(
    publicFeedListItems: Map<LucraSchedule.Status, List<PublicFeedListItem>>,
    lucraStyleGuide: LucraStyleGuide,
    allowedContestTypeConfiguration: AllowedContestTypeConfiguration,
    onCreateMatchupClicked: () -> Unit,
    navigateToGYPContest: () -> Unit,
    updateShowAcceptContestOverlay: (Boolean) -> Unit,
    updateShowDeclineContest: (Boolean) -> Unit,
    onCreateSimilarClicked: (TopLevelMatchupType) -> Unit,
    showContestDetails: (matchupId: String) -> Unit,
    showAcceptContestOverlay: Boolean,
    showDeclineContest: Boolean,
    deviceSecurityRequired: Boolean,
    selectedBalance: Balance,
    onPassContest: (TopLevelMatchupType) -> Unit,
    currentUser: LucraUser?,
    dialogState: ContestListDialog,
    onAcceptContest: (TopLevelMatchupType, Balance) -> Unit,
    checkAvailableFunds: (amount: Double) -> Boolean,
    checkDeviceSecurity: (activity: Activity) -> Boolean,
    hideSecurityRequired: () -> Unit,
    clearAlert: () -> Unit,
    navigateToAddFundsMethod: () -> Unit,
    launchVerificationFlow: (VerificationProcedure?) -> Unit,
    navigateToSignIn: () -> Unit,
    onCreateTakeEmClicked: (String, String?, String?) -> Unit,
    liveContestMaxAcceptMinutes: Double,
    enabledSpread: Boolean,
) {
    val context = LocalContext.current
    val activity = context.findActivity()
    // One selection is shared by the accept overlay and the decline dialog, so the most recent
    // accept or decline click decides which matchup both act on.
    var selectedMatchup by remember {
        mutableStateOf<TopLevelMatchupType?>(null)
    }
    var showLocationPermission by remember {
        mutableStateOf(false)
    }
    // Holds the action to run once location permission is granted. It is a no-op whenever no
    // action is pending.
    var onLocationGranted by remember {
        mutableStateOf({})
    }

    var showCreateOptions by remember {
        mutableStateOf(false)
    }
    // The granted branch runs the pending accept action. The alternative branch only hides the
    // prompt, leaving the action pending.
    PermissionActions(
        contents = PermissionActionContents.Location,
        show = showLocationPermission,
        onDismiss = { showLocationPermission = false },
        permissionAllowed = {
        // Order matters. Hide the prompt, run the pending action, then reset it to a no-op so a
        // later grant cannot repeat an earlier accept.
        showLocationPermission = false
        onLocationGranted()
        onLocationGranted = {}
    })

    // Each option closes the dialog after starting its flow.
    CreateContestOptionsDialog(
        showOverlay = showCreateOptions,
        createIRLClicked = {
            navigateToGYPContest()
            showCreateOptions = false
        },
        createSportClicked = {
            onCreateMatchupClicked()
            showCreateOptions = false
        },
        cancelClicked = { showCreateOptions = false }
    )

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty map shows the no-contests card. Otherwise there is one header per status, in
        // the map's iteration order.
        if (publicFeedListItems.isNotEmpty()) {
            publicFeedListItems.forEach { (status, listItems) ->
                StickyHeader(
                    title =
                    if (status == LucraSchedule.Status.IN_PROGRESS) {
                        "LIVE GAMES"
                    } else {
                        "COMING UP"
                    },
                )
                // Items that are neither ContestListItem nor TakeEmMatchup render nothing.
                listItems.forEach { matchup ->
                    when (matchup) {
                        is ContestListItem -> {
                            ContestCard(
                                contestItem = matchup,
                                onCreateSimilarClicked = { contest ->
                                    if (contest is TopLevelMatchupType) onCreateSimilarClicked(
                                        contest
                                    )
                                },
                                showContestDetails = { contest ->
                                    showContestDetails(contest.id)
                                },
                                onAcceptContest = { contest ->
                                    if (currentUser == null) {
                                        // Signed-out users are sent to sign-in and no matchup is
                                        // selected.
                                        navigateToSignIn()
                                    } else {
                                        if (contest is TopLevelMatchupType) {
                                            // Set the selection before raising the flag so the
                                            // overlay has a matchup as soon as it shows.
                                            selectedMatchup = contest
                                            updateShowAcceptContestOverlay(true)
                                        }
                                    }
                                },
                                onPassContest = { contest ->
                                    if (currentUser == null) {
                                        navigateToSignIn()
                                    } else {
                                        if (contest is TopLevelMatchupType) {
                                            selectedMatchup = contest
                                            updateShowDeclineContest(true)
                                        }
                                    }
                                },
                                isHorizontalScroll = false,
                                enableSpread = enabledSpread
                            )
                        }

                        is TakeEmMatchup -> {
                            TakeEmCard(
                                takeEmMatchup = matchup,
                                liveContestMaxAcceptMinutes = liveContestMaxAcceptMinutes,
                                onPlayerSelected = onCreateTakeEmClicked
                            )
                        }
                    }
                }
            }
        } else {
            NoActiveContestsCard(lucraStyleGuide) {
                if (currentUser == null) {
                    navigateToSignIn()
                }
                // Allowing a single contest type navigates straight to that flow. Both opens the
                // options dialog instead.
                when (allowedContestTypeConfiguration) {
                    is AllowedContestTypeConfiguration.GYP -> {
                        navigateToGYPContest()
                    }

                    is AllowedContestTypeConfiguration.SYW -> {
                        onCreateMatchupClicked()
                    }

                    is AllowedContestTypeConfiguration.Both -> {
                        showCreateOptions = true
                    }
                }
            }
        }
    }
    // Toggle level contest dialogs
    if (selectedMatchup != null) {
        AcceptContestOverlay({
            // Accepting is deferred: the checks and the accept call are stored in
            // onLocationGranted and run only after the location prompt is granted, not when the
            // overlay's button is pressed.
            onLocationGranted = {
                if (checkDeviceSecurity(activity!!)) {
                    // The accept call runs only when both checks return true. If either fails, the
                    // overlay stays open and nothing is accepted.
                    if (checkAvailableFunds(0.0)) {
                        // selectedMatchup is read when the permission is granted, so it is the
                        // matchup selected at that moment, not when the lambda was built.
                        onAcceptContest(selectedMatchup!!, selectedBalance)
                        updateShowAcceptContestOverlay(false)
                    }
                }
            }
            showLocationPermission = true
        }, dismiss = {
            updateShowAcceptContestOverlay(false)
        },
            showOverlay = showAcceptContestOverlay
            )
    }
    // The decline dialog needs both the flag and a selected matchup, because confirming passes
    // that matchup.
    if (showDeclineContest && selectedMatchup != null) {
        DeclineContestDialog(dismiss = {
            updateShowDeclineContest(false)
        }, declineContest = {
            onPassContest(selectedMatchup!!)
            updateShowDeclineContest(false)
        })
    }
    // Alerts are shown here as a plain text dialog. Every other dialog state goes to
    // SharedContestDialogs.
    if (dialogState is ContestListDialog.Alert) {
        SimpleTextDialog(
            title = dialogState.alertData.message,
            buttonText = dialogState.alertData.action,
            subtitle = dialogState.alertData.subtitle,
            onDismissRequest = clearAlert,
            onPrimaryButtonClicked = clearAlert,
            showDialog = true,
        )
    } else {
        SharedContestDialogs(
            dialogState = dialogState,
            onLowFunds = navigateToAddFundsMethod,
            onIdVerification = launchVerificationFlow,
            hideSecurityRequired = hideSecurityRequired,
            clearAlert = clearAlert
        )
    }
    // Security Required

    SecurityRequiredDialog(
        activity = activity!!,
        showDialog = deviceSecurityRequired,
        onDismissRequest = hideSecurityRequired,
    )
}
