/*
 * Connects the recreational game detail screen to its view model. Screen state is collected and
 * passed down, and user actions go to view model methods or to navigation callbacks. One-off side
 * effects from the view model drive a "let's play" overlay, an error dialog and navigation. Two
 * local state holders are shared: SideEffectObserver writes them, and the overlay and the dialog
 * read them.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.shrinkOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.vellazo.core.designsystem.component.dialog.ApiErrorDialog
import com.vellazo.core.designsystem.component.transition.LetsPlayTransition
import com.vellazo.di.LocalSdkDependencies
import com.vellazo.recreational_game_detail.presentation.component.SideEffectObserver
import com.vellazo.recreational_game_detail.state.RecreationalGameDetailViewModel
import com.vellazo.recreational_game_detail.state.ScreenSubState

private const val REMOVE_USER_DROP_ZONEID = "DROP_ZONE"

/**
 * The default view model comes from a factory that takes SDK dependencies from a composition
 * local, so callers pass only navigation callbacks unless they supply their own view model.
 */
@Composable
internal fun RecreationalGameDetailRoute(
    onBackClick: () -> Unit,
    onPlayMoreGamesClick: () -> Unit,
    onDisputeClick: () -> Unit,
    navigateToJoinRecreationalGame: (String) -> Unit,
    navigateToMinigameMatchupDetails: (String) -> Unit,
    viewModel: RecreationalGameDetailViewModel = viewModel(
        factory = RecreationalGameDetailViewModel.Factory(LocalSdkDependencies.current)
    ),
) {
    // Collection is tied to the lifecycle, so screen state updates pause while the screen is below
    // the started state.
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    val letsPlayOverlayVisible = remember { mutableStateOf(false) }
    // A null or blank value means no error is shown; the dialog appears once the observer writes a
    // non-blank message.
    val errorMessage = remember { mutableStateOf<String?>("") }
    // Each wrapper lambda is remembered and keyed on its navigation callback, so it keeps the same
    // instance across recompositions until the caller passes a new callback.
    SideEffectObserver(
        sideEffects = viewModel.sideEffectFlow,
        showLetsStartOverlay = letsPlayOverlayVisible,
        showErrorDialog = errorMessage,
        onMatchupCancelled = remember(onBackClick) { { onBackClick() } },
        onReturnToJoinGame = remember(navigateToJoinRecreationalGame) {
            { navigateToJoinRecreationalGame(it) }
        },
        onNavigateToMinigameDetails = navigateToMinigameMatchupDetails
    )
    // Back while editing teams cancels the edits instead of leaving the screen. View model method
    // references are remembered per view model, so the screen receives stable lambdas.
    RecreationalGameDetailScreen(
        screenState = screenState,
        onBackClick = {
            if (screenState.screenSubState is ScreenSubState.EditTeams) viewModel.cancelManageTeams() else onBackClick()
        },
        onDisputeClick = onDisputeClick,
        onPlayMoreGamesClick = onPlayMoreGamesClick,
        onInvitePlayersClick = remember(viewModel) { viewModel::openInviteBottomSheet },
        onCopyLinkClick = remember(viewModel) { viewModel::copyInviteLink },
        onShareLinkClick = remember(viewModel) { viewModel::shareInviteLinkByText },
        onDismissBottomSheet = remember(viewModel) { viewModel::closeBottomSheet },
        onStartMatchup = remember(viewModel) { viewModel::startMatchup },
        onEditMatchupClicked = remember(viewModel) { viewModel::openEditBottomSheet },
        onManagePlayersClicked = remember(viewModel) { viewModel::manageTeams },
        onUserTeamChange = remember(viewModel) { viewModel::swapUserTeam },
        onUserRemove = remember(viewModel) { viewModel::removeUserFromTeam },
        onCancelEditMatchup = remember(viewModel) { viewModel::cancelManageTeams },
        enterMatchupOutcome = remember(viewModel) { viewModel::enterMatchupOutcome },
        onConfirmTeamChanges = remember(viewModel) { viewModel::confirmTeamChanges},
        onShowParticipants = remember(viewModel) { viewModel::openShowParticipantsBottomSheet },
        onCancelMatchup = remember(viewModel) { viewModel::cancelMatchup },
        redeemReward = remember(viewModel) { viewModel::redeemReward },
        trackAnalytic = remember(viewModel) { viewModel::trackAnalytic }
    )
    // The overlay is declared after the screen so it draws on top of it; only the observer changes
    // its visibility.
    LetsPlayTransition(
        isVisible = letsPlayOverlayVisible.value,
    )
    // The dialog expands in when a message arrives and shrinks out after the message is cleared.
    AnimatedVisibility(
            visible = !errorMessage.value.isNullOrBlank(),
            enter = expandIn(),
            exit = shrinkOut(),
        ) {
        // The primary button resets the message to blank, which hides the dialog through the
        // visibility check above.
        ApiErrorDialog(
            title = "Error",
            errorMessage = errorMessage.value.orEmpty(),
            onPrimaryButtonClicked = { errorMessage.value = "" }
        )
    }
}
