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

private const val REMOVE_USER_DROP_ZONEID = "DROP_ZONE"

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
    // Collection pauses while the lifecycle is below STARTED.
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    val letsPlayOverlayVisible = remember { mutableStateOf(false) }
    // An empty message means no error. SideEffectObserver writes into this holder and the overlay
    // flag so the dialog and transition below react to view-model side effects.
    val errorMessage = remember { mutableStateOf("") }
    SideEffectObserver(
        sideEffectFlow = viewModel.sideEffectFlow,
        letsPlayOverlayVisible = letsPlayOverlayVisible,
        errorMessage = errorMessage,
        onBackClick = remember(onBackClick) { { onBackClick() } },
        navigateToJoinRecreationalGame = remember(navigateToJoinRecreationalGame) {
            { navigateToJoinRecreationalGame(it) }
        },
        navigateToMinigameMatchupDetails = navigateToMinigameMatchupDetails
    )
    // Back first leaves team management if it is active, dropping unsaved team changes, and only
    // leaves the screen when not managing teams.
    RecreationalGameDetailScreen(
        screenState = screenState,
        handleScreenStateChange = {
            if (screenState.isManagingTeams) viewModel.cancelManageTeams() else onBackClick()
        },
        onDisputeClick = onDisputeClick,
        onPlayMoreGamesClick = onPlayMoreGamesClick,
        openInviteBottomSheet = remember(viewModel) { viewModel::openInviteBottomSheet },
        copyInvite = remember(viewModel) { viewModel::copyInviteLink },
        onShareInviteLinkByText = remember(viewModel) { viewModel::shareInviteLinkByText },
        closeBottomSheet = remember(viewModel) { viewModel::closeBottomSheet },
        startMatchup = remember(viewModel) { viewModel::startMatchup },
        openEditBottomSheet = remember(viewModel) { viewModel::openEditBottomSheet },
        manageTeams = remember(viewModel) { viewModel::manageTeams },
        swapUserTeam = remember(viewModel) { viewModel::swapUserTeam },
        removeUserFromTeam = remember(viewModel) { viewModel::removeUserFromTeam },
        cancelManageTeams = remember(viewModel) { viewModel::cancelManageTeams },
        enterMatchupOutcome = remember(viewModel) { viewModel::enterMatchupOutcome },
        saveUpdatedTeams = remember(viewModel) { viewModel::confirmTeamChanges},
        openShowParticipantsBottomSheet = remember(viewModel) { viewModel::openShowParticipantsBottomSheet },
        cancelMatchup = remember(viewModel) { viewModel::cancelMatchup },
        onRedeemReward = remember(viewModel) { viewModel::redeemReward },
        trackAnalytic = remember(viewModel) { viewModel::trackAnalytic }
    )
    // Drawn after the screen so the overlay sits on top of it.
    LetsPlayTransition(
        isVisible = letsPlayOverlayVisible.value,
    )
    // The dialog shows only while the message is non-blank. Going back resets it to "", which
    // hides the dialog again until the next error.
    AnimatedVisibility(
            visible = errorMessage.value.isNotBlank(),
            enter = expandIn(),
            exit = shrinkOut(),
        ) {
        ApiErrorDialog(
            title = "Error",
            message = errorMessage.value,
            onGoBack = { errorMessage.value = "" }
        )
    }
}
