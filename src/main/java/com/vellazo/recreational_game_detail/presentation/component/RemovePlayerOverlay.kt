/*
 * Supports removing a player from a team by drag and drop, with a fading, error-tinted instruction
 * overlay and a full-width drop zone tied to a DragAndDropState of LucraUser. The drop zone
 * reports drag enter and exit through callbacks, which can drive the overlay's isVisible. On drop,
 * it finds the team in teamsToManage that holds the dragged user and passes the user and that
 * team's id to onRemoveUser. The two composables share no state of their own.
 */
package com.vellazo.recreational_game_detail.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.LucraUser
import com.vellazo.core.designsystem.haptic.DragAndDropHaptic
import com.vellazo.data.model.recreational_game.EditableTeamData
import com.mohamedrejeb.compose.dnd.DragAndDropState
import com.mohamedrejeb.compose.dnd.drop.dropTarget

/**
 * Shows the overlay only while isVisible is true, fading in and out; the 0.75 alpha keeps the
 * content beneath partly visible.
 */
@Composable
fun RemovePlayerOverlay(
    isVisible: Boolean,
    modifier: Modifier = Modifier
) {
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The caller's modifier sits on AnimatedVisibility, so this Column fills whatever size
        // that modifier gives it.
        Column(
            modifier = Modifier.run {
                fillMaxSize()
                    .background(MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.75f))
            },
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Drag to remove",
                style = MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.onErrorContainer,
                textAlign = TextAlign.Center,
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Drop here to remove from team",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onErrorContainer,
            )
        }
    }
}

/**
 * Registers the drop zone under removeUserDropZoneId; enter and exit events are forwarded
 * unchanged.
 */
@Composable
fun RemovePlayerDropTarget(
    removeUserDropZoneId: String,
    dragAndDropState: DragAndDropState<LucraUser>,
    onRemoveUser: (user: LucraUser, teamId: String) -> Unit,
    onDragEnter: () -> Unit,
    onDragExit: () -> Unit,
    teamsToManage: List<EditableTeamData>,
    modifier: Modifier = Modifier
) {
    // The view is read during composition so the later drop callback can trigger haptic feedback.
    val view = LocalView.current

    Box(
        modifier = Modifier.run {
            // The caller's modifier is applied before the fixed width and 180 dp height. On drop,
            // first throws if no team contains the dragged user, and with duplicates the earliest
            // matching team is used.
            modifier
                .fillMaxWidth()
                .height(180.dp)
                .dropTarget(
                    key = removeUserDropZoneId,
                    state = dragAndDropState,
                    onDrop = { state ->
                        DragAndDropHaptic.performDroppedHaptic(view)
                        val draggedItem = state.data
                        // The dropped user is removed from the team that contains them
                        val team = teamsToManage.first { team ->
                            team.teamMembers.contains(state.data)
                        }
                        onRemoveUser(draggedItem, team.teamId)
                    },
                    onDragEnter = {
                        onDragEnter()
                    },
                    onDragExit = {
                        onDragExit()
                    }
                )
        }
    )
}
