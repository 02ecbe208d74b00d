/*
 * Connects the contest-details view model to the games details screen. It collects the view
 * model's UI state and network flag as Compose state and derives a loading-overlay text from them.
 * It turns share-text events into an Android share chooser. When no contest exists it shows a
 * blocking dialog; otherwise it renders GamesDetailsScreen with view-model values and callbacks.
 * Small helpers read and write the state holders, and one fetches a contest id in the view model's
 * scope before navigating.
 */
package com.vellazo.irl_contest_details

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.VerificationProcedure
import com.vellazo.common.findActivity
import com.vellazo.core.designsystem.component.SecurityRequiredDialog
import com.vellazo.core.designsystem.component.dialog.SimpleTextDialog
import com.vellazo.di.LocalSdkDependencies
import kotlinx.coroutines.launch

@Composable
internal fun GamesDetailsRoute(
    onBackClick: () -> Unit,
    viewModel: IRLContestDetailsViewModel = viewModel(
        factory = IRLContestDetailsViewModel.Factory(LocalSdkDependencies.current)
    ),
    onPlayOtherGames: () -> Unit,
    navigateToAddFunds: () -> Unit,
    navigateToVerifyId: (procedure: VerificationProcedure) -> Unit,
    navigateToContestDetails: (contestId: String) -> Unit
) {
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val activity = LocalContext.current.findActivity()
    val networkState = viewModel.networkAvailable.collectAsStateWithLifecycle()
    // Holds the overlay text that the effect below rewrites; null means no overlay is shown.
    val loadingOverlayText = remember { mutableStateOf<String?>(null) }

    // The effect restarts whenever the UI state value or the initializing flag changes, so the
    // overlay tracks both.
    LaunchedEffect(readUiState(state), viewModel.isInitializing) {
        val overlayText = when {
            // A Loading state supplies its own overlay text. If that text is null, or only
            // isInitializing is true, the fallback "Loading..." is used. For example, a
            // non-Loading state with isInitializing true gives "Loading...".
            readUiState(state) is ContestDetailsUiState.Loading || viewModel.isInitializing -> {
                (readUiState(state) as? ContestDetailsUiState.Loading)?.overlayText ?: "Loading..."
            }
            else -> null
        }
        writeOverlayText(loadingOverlayText, overlayText)
    }

    // Keyed on Unit, so the collector starts once and lives as long as this composition. Each
    // emission opens a new share chooser.
    LaunchedEffect(Unit) {
        viewModel.shareTextMessage.collect {
            context.startActivity(
                Intent.createChooser(
                    Intent(
                        Intent.ACTION_SEND
                    ).apply {
                        // The shared text is the view model's current referralLink, not the value
                        // emitted by the flow.
                        putExtra(Intent.EXTRA_TEXT, viewModel.referralLink)
                        type = "text/plain"
                    }, null
                )
            )
        }
    }

    // The dialog is always composed, and deviceSecurityRequired controls its visibility.
    // Dismissing it calls hideSecurityRequired.
    SecurityRequiredDialog(
        activity!!,
        onDismissRequest = { viewModel.hideSecurityRequired() },
        showDialog = viewModel.deviceSecurityRequired
    )

    // NoContestError replaces the whole screen with a dialog that ignores back press and outside
    // taps. Both its button and its dismiss request lead to onBackClick.
    if (readUiState(state) is ContestDetailsUiState.NoContestError) {
        SimpleTextDialog(
            title = "No Matchup Found",
            buttonText = "Go Back",
            onDismissRequest = onBackClick,
            onPrimaryButtonClicked =  onBackClick,
            showDialog = true,
            dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        )
    }
    else {
        // Back and decline both map to onBackClick. selectNewGame and onRematch both end in
        // onPlayOtherGames.
        GamesDetailsScreen(
            loadingOverlayText = readOverlayText(loadingOverlayText),
            gamesMatchupHolder = viewModel.gamesMatchupHolder,
            changeOutcome = viewModel.changeOutcome,
            onBackClick = onBackClick,
            onSelectWinState = viewModel::updateSelectedWinState,
            updateChangeOutcome = viewModel::updateChangeOutcome,
            promptAcceptScreen = { viewModel.promptAcceptScreen(activity) },
            declineContest = onBackClick,
            clearAlert = viewModel::clearAlert,
            dialogState = viewModel.dialogState,
            referralLink = viewModel.referralLink,
            showOpponentQrCode = viewModel.showOpponentQrCode,
            showTeammateQrCode = viewModel.showTeammateQrCode,
            isUpdatingResults = viewModel.isUpdatingResults,
            showTextMessageClicked = viewModel::shareViaText,
            showQrCodeClicked = viewModel::showQrCode,
            dismissQrCode = viewModel::dismissQrCode,
            cancelMatchup = viewModel::cancelContest,
            selectNewGame = { onPlayOtherGames() },
            networkAvailable = readNetworkAvailable(networkState),
            suggestedContestAmounts = viewModel.suggestedContestAmounts,
            rematchContestAmount = viewModel.rematchContestAmount,
            minWagerAmount = viewModel.config.minContestAmount,
            maxWagerAmount = viewModel.config.maxContestAmount,
            navigateToAddFunds = navigateToAddFunds,
            updateRematchContestWager = viewModel::updateRematchContestWager,
            navigateToRematchContestDetails = { openContestDetails(navigateToContestDetails, viewModel) },
            navigateToVerifyId = navigateToVerifyId,
            onRematch = onPlayOtherGames
        )
    }

}

/**
 * The launch runs in viewModelScope rather than the composition. navigate is called only after the
 * suspending getContestId returns an id.
 */
private fun openContestDetails(
    navigate: (String) -> Unit,
    viewModel: IRLContestDetailsViewModel
) {
    viewModel.viewModelScope.launch {
        val newContestId = viewModel.getContestId(true)
        navigate(newContestId)
    }
}

private fun readOverlayText(state: MutableState<String?>): String? = state.value

/**
 * Reading value during composition subscribes the caller, so each new emission from the collected
 * flow triggers recomposition.
 */
private fun readUiState(state: State<ContestDetailsUiState>): ContestDetailsUiState = state.value

private fun readNetworkAvailable(state: State<Boolean>): Boolean = state.value

private fun writeOverlayText(state: MutableState<String?>, text: String?) {
    // Writing value triggers recomposition of any composable that read readOverlayText.
    state.value = text
}
