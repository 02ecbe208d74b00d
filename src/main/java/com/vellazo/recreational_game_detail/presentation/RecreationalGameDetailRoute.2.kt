/*
 * Builds the game detail screen inside a drag-and-drop container typed to LucraUser. It layers the
 * main content and a player-removal overlay, and adds a removal drop target only while the
 * sub-state is EditTeams. One remembered boolean drives the overlay: drag enter sets it, and drag
 * exit or a drop clears it. A drop then forwards the user and team id to onUserRemove. The back
 * handler chooses between cancelling team editing on the view model and the caller's back action.
 */
package com.vellazo.recreational_game_detail.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.vellazo.LucraUser
import com.vellazo.Reward
import com.vellazo.core.designsystem.theme.backgroundDimColor
import com.vellazo.logger.model.AnalyticParts
import com.vellazo.recreational_game_detail.presentation.component.RemovePlayerDropTarget
import com.vellazo.recreational_game_detail.presentation.component.RemovePlayerOverlay
import com.vellazo.recreational_game_detail.state.RecreationalGameDetailScreenState
import com.vellazo.recreational_game_detail.state.RecreationalGameDetailViewModel
import com.vellazo.recreational_game_detail.state.ScreenSubState
import com.mohamedrejeb.compose.dnd.DragAndDropContainer
import com.mohamedrejeb.compose.dnd.rememberDragAndDropState

// Back press leaves team editing first; otherwise it navigates back.
private fun handleBackClick(
    model: RecreationalGameDetailViewModel,
    onBackClick: () -> Unit,
    state: State<RecreationalGameDetailScreenState>,
) {
    // The state is read at call time, so the choice follows the current sub-state rather than one
    // captured when the handler was built.
    if (state.value.screenSubState is ScreenSubState.EditTeams) {
        model.cancelManageTeams()
    } else {
        onBackClick()
    }
}

/**
 * Stateless apart from the drag session and overlay flag; every user action is forwarded through
 * the given callbacks.
 */
@Composable
internal fun RecreationalGameDetailScreen(
    screenState: RecreationalGameDetailScreenState,
    onBackClick: () -> Unit,
    onDisputeClick: () -> Unit,
    onPlayMoreGamesClick: () -> Unit,
    onInvitePlayersClick: () -> Unit,
    onCopyLinkClick: () -> Unit,
    onShareLinkClick: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onStartMatchup: () -> Unit,
    onEditMatchupClicked: () -> Unit,
    onShowParticipants: () -> Unit,
    onManagePlayersClicked: () -> Unit,
    onUserTeamChange: (LucraUser, String, String) -> Unit,
    onUserRemove: (LucraUser, String) -> Unit,
    onCancelEditMatchup: () -> Unit,
    enterMatchupOutcome: (String?) -> Unit,
    onConfirmTeamChanges: () -> Unit,
    onCancelMatchup: () -> Unit,
    redeemReward: (Reward) -> Unit,
    trackAnalytic: (AnalyticParts) -> Unit,
) {
    // The same state object goes to MainContent and RemovePlayerDropTarget, so both work against
    // one drag session.
    val dragAndDropState = rememberDragAndDropState<LucraUser>()
    // Starts hidden and is remembered, so the flag survives recomposition and a write recomposes
    // the overlay.
    val isDropOverlayVisible = remember { mutableStateOf(false) }
    Box(modifier = Modifier.fillMaxSize()) {
        DragAndDropContainer(
            state = dragAndDropState,
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundDimColor()),
        ) {
            // The first thirteen arguments are positional, so reordering MainContent's parameters
            // could silently rebind same-typed lambdas.
            MainContent(
                screenState,
                onBackClick,
                onDisputeClick,
                onPlayMoreGamesClick,
                onInvitePlayersClick,
                onCopyLinkClick,
                onShareLinkClick,
                onDismissBottomSheet,
                onStartMatchup,
                onEditMatchupClicked,
                onManagePlayersClicked,
                onShowParticipants,
                onUserTeamChange,
                onCancelEditMatchup = onCancelEditMatchup,
                enterMatchupOutcome = enterMatchupOutcome,
                onConfirmTeamChanges = onConfirmTeamChanges,
                onCancelMatchup = onCancelMatchup,
                onRedeemRewardClick = redeemReward,
                dragAndDropState = dragAndDropState,
                trackAnalytic = trackAnalytic
            )
            RemovePlayerOverlay(
                isVisible = isDropOverlayVisible.readDropOverlayVisible(),
                modifier = Modifier
            )
            // The safe cast yields null for any other sub-state, so the drop target exists only
            // while teams are being edited, and it gets the team list from that sub-state.
            val teams = screenState.screenSubState as? ScreenSubState.EditTeams
            if (teams != null) {
                // Stable references across recompositions.
                val onDropUser = remember(onUserRemove) {
                    { user: LucraUser, teamId: String ->
                        isDropOverlayVisible.handleUserRemoval(onUserRemove, user, teamId)
                    }
                }
                // These lambdas capture only the remembered flag, so remember needs no key, while
                // onDropUser is keyed so a new onUserRemove replaces it.
                val onDragEnter = remember { { isDropOverlayVisible.setDropOverlayVisible(true) } }
                val onDragExit = remember { { isDropOverlayVisible.setDropOverlayVisible(false) } }
                RemovePlayerDropTarget(
                    removeUserDropZoneId = "DROP_ZONE",
                    dragAndDropState = dragAndDropState,
                    onRemoveUser = onDropUser,
                    onDragEnter = onDragEnter,
                    onDragExit = onDragExit,
                    teamsToManage = teams.teams,
                )
            }
        }
    }
}

private fun MutableState<Boolean>.readDropOverlayVisible(): Boolean = value

private fun MutableState<Boolean>.setDropOverlayVisible(visible: Boolean) {
    value = visible
}

/**
 * The flag is cleared before forwarding, so the overlay closes on a drop without depending on
 * onDragExit firing.
 */
private fun MutableState<Boolean>.handleUserRemoval(
    onUserRemove: (LucraUser, String) -> Unit,
    user: LucraUser,
    teamId: String
) {
    setDropOverlayVisible(false)
    onUserRemove(user, teamId)
}
