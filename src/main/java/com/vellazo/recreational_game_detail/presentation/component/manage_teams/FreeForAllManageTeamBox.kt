/*
 * Shows a centered "Pool Participants" title above a two-column grid with one draggable tile per
 * participant. Every tile shares the caller's DragAndDropState, carries its LucraUser as drag data
 * and accepts only the zone named by removeUserDropZoneId as a drop target. Tile labels come from
 * getFormattedName, which shows "You" for the current user.
 */
package com.vellazo.recreational_game_detail.presentation.component.manage_teams

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.LucraUser
import com.vellazo.core.designsystem.haptic.DragAndDropHaptic
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.normal
import com.vellazo.core.designsystem.theme.onBackgroundColor
import com.vellazo.core.designsystem.user_flow.team_selection.TeamMemberTile
import com.mohamedrejeb.compose.dnd.DragAndDropState
import com.mohamedrejeb.compose.dnd.drag.DraggableItem

@Composable
fun FreeForAllManageTeamBox(
    dragAndDropState: DragAndDropState<LucraUser>,
    currentUserId: String,
    participants: List<LucraUser>,
    removeUserDropZoneId: String,
) {
    // Read once here so the drag-start haptic inside draggableContent has a View to act on.
    val localView = LocalView.current

    // Remembered so the grid keeps its scroll position across recompositions.
    val gridState = rememberLazyGridState()

    Column (
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ){

        Text(
            text = "Pool Participants",
            modifier = Modifier.padding(bottom = 24.dp),
            color = onBackgroundColor(),
            textAlign = TextAlign.Center,
            style = normal(
                BodySmallFont()
            )
        )

        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth(),
            state = gridState,
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Keys come from idString so Compose keeps each tile's identity when participants
            // change; lazy grids reject duplicate keys, so two users with the same idString would
            // fail here.
            items(participants, key = { it.idString }) {
                // Only removeUserDropZoneId is listed as a drop target, so this tile can be
                // dropped on that zone alone. While the tile is dragged, its in-place copy is
                // drawn with alpha 0, so it looks moved rather than copied.
                DraggableItem<LucraUser>(
                    modifier = Modifier,
                    state = dragAndDropState,
                    key = it,
                    data = it,
                    dropTargets = listOf(removeUserDropZoneId),
                    // Content shown while dragging; plays the drag-start haptic when composed
                    draggableContent = {
                        DragAndDropHaptic.performDragStartedHaptic(localView)
                        TeamMemberTile(userNameLabel = getFormattedName(it, currentUserId), actualUsername = it.username, userAvatarUrl = it.avatarUrl ?: "", modifier = Modifier.fillMaxWidth(), inEditMode = true)
                    },
                    content = {
                        TeamMemberTile(
                            userNameLabel = getFormattedName(it, currentUserId),
                            actualUsername = it.username,
                            userAvatarUrl = it.avatarUrl ?: "",
                            modifier = Modifier
                                .graphicsLayer { alpha = if (isDragging) 0f else 1f }
                                .fillMaxWidth(),
                            inEditMode = true
                        )
                    }
                )
            }
        }

    }
}

/**
 * If user.id equals userId, the result is "You". Otherwise the first name is used when privateInfo
 * and its firstName are both non-null, and the username when either is null. For example, a user
 * with no privateInfo and username "ace" yields "ace".
 */
private fun getFormattedName(user: LucraUser, userId: String): String{
    return if (user.id == userId) "You" else user.privateInfo?.firstName ?: user.username
}
