/*
 * Shows two teams side by side as drag-and-drop columns, so a member can be moved to the other
 * team or dragged toward a separate remove zone. A header row shows the team names, and each
 * column below is a LazyColumn registered as a drop target keyed by its team id. Each member tile
 * is a DraggableItem that may only land on the opposite team or the remove zone. Entering a column
 * sets a per-team flag that drives an animated alpha, which the column's draw modifier reads to
 * paint a dashed rounded outline. A drop clears that flag, plays a haptic and reports the user
 * with source and destination team ids through userTeamChanged; the member lists themselves are
 * never changed here.
 */
package com.vellazo.recreational_game_detail.presentation.component.manage_teams

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.vellazo.LucraUser
import com.vellazo.core.designsystem.haptic.DragAndDropHaptic
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceColor
import com.vellazo.core.designsystem.user_flow.team_selection.TeamMemberTile
import com.mohamedrejeb.compose.dnd.DragAndDropState
import com.mohamedrejeb.compose.dnd.drag.DraggableItem
import com.mohamedrejeb.compose.dnd.drop.dropTarget

/**
 * userTeamChanged is called as (user, fromTeamId, toTeamId). removeUserDropZoneId is only added to
 * each tile's allowed targets; no drop target with that key is registered in this function.
 */
@Composable
fun TwoTeamsManageTeamBoxes(
    dragAndDropState: DragAndDropState<LucraUser>,
    currentUserId: String,
    firstTeamName: String,
    secondTeamName: String,
    firstTeamId: String,
    secondTeamId: String,
    firstTeamMembers: List<LucraUser>,
    secondTeamMembers: List<LucraUser>,
    userTeamChanged: (LucraUser, String, String) -> Unit,
    removeUserDropZoneId: String,
) {
    // Captured here because the drop and drag callbacks below run outside composable scope, where
    // LocalView cannot be read; both haptic helpers take this view.
    val view = LocalView.current

    // Both names use weight 1f, matching the equal weights of the two columns below, so each label
    // sits roughly centred over its own team.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = firstTeamName,
            modifier = Modifier.weight(1f),
            color = onBackgroundVariantColor(),
            textAlign = TextAlign.Center,
            style = BodySmallFont()
        )
        Text(
            text = secondTeamName,
            modifier = Modifier.weight(1f),
            color = onBackgroundVariantColor(),
            textAlign = TextAlign.Center,
            style = BodySmallFont()
        )
    }
    // Each column gets its own list state, so scrolling one team never moves the other.
    val listState = rememberLazyListState()
    val secondListState = rememberLazyListState()

    val outlineColor = onSurfaceColor()
    // Remembered across recompositions and set by onDragEnter and onDragExit. onDrop also clears
    // the flag, so the outline fades after a drop whether or not an exit callback follows.
    val firstTeamDragOver = remember { mutableStateOf(false) }
    val secondTeamDragOver = remember { mutableStateOf(false) }

    // Animates between 0 and 0.7 over 150 ms: LinearOutSlowIn while appearing and FastOutLinearIn
    // while fading. For example, entering sets the target to 0.7 and the outline brightens over
    // 150 ms; leaving animates it back to 0.
    val firstTeamHighlightAlpha = animateFloatAsState(
        targetValue = if (firstTeamDragOver.value) 0.7f else 0f,
        animationSpec = tween(
            durationMillis = 150,
            easing = if (firstTeamDragOver.value) LinearOutSlowInEasing else FastOutLinearInEasing
        )
    )

    val secondTeamHighlightAlpha = animateFloatAsState(
        targetValue = if (secondTeamDragOver.value) 0.7f else 0f,
        animationSpec = tween(
            durationMillis = 150,
            easing = if (secondTeamDragOver.value) LinearOutSlowInEasing else FastOutLinearInEasing
        )
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // drawWithContent comes after the bottom padding, so the outline stops 8 dp above the
        // column's bottom edge, and the 4 dp content padding keeps tiles inside it. Only
        // second-team tiles list firstTeamId as a target, so onDrop reports (user, secondTeamId,
        // firstTeamId).
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(bottom = 8.dp)
                .drawWithContent {
                    // Skips building a path while fully transparent. The outline is drawn before
                    // drawContent, so the tiles paint over it.
                    if (firstTeamHighlightAlpha.value > 0f) {
                        drawOutline(
                            firstTeamHighlightAlpha.value,
                            outlineColor
                        )
                    }
                    drawContent()
                }
                .dropTarget(
                    key = firstTeamId,
                    state = dragAndDropState,
                    onDrop = {
                        DragAndDropHaptic.performDroppedHaptic(view)
                        firstTeamDragOver.value = false
                        userTeamChanged(it.data, secondTeamId, firstTeamId)
                    },
                    onDragEnter = { firstTeamDragOver.value = true },
                    onDragExit = { firstTeamDragOver.value = false }
                ),
            state = listState,
            contentPadding = PaddingValues(4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keys come from idString so item state follows the member when the list changes.
            // LazyColumn throws if two members share an idString.
            items(
                count = firstTeamMembers.size,
                key = { firstTeamMembers[it].idString }
            ) { index ->
                val item = firstTeamMembers[index]
                // The whole LucraUser is the drag key and the drag data. draggableContent is the
                // floating copy; its haptic call runs each time that content is composed or
                // recomposed.
                DraggableItem(
                    state = dragAndDropState,
                    key = item,
                    data = item,
                    dropTargets = listOf(secondTeamId, removeUserDropZoneId),
                    draggableContent = {
                        DragAndDropHaptic.performDragStartedHaptic(view)
                        TeamMemberTile(
                            userNameLabel = getFormattedName(currentUserId, item),
                            actualUsername = item.username,
                            userAvatarUrl = item.avatarUrl ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            inEditMode = true
                        )
                    }
                ) {
                    // The original tile turns invisible while dragging instead of being removed,
                    // so it keeps its slot and the list does not shift under the finger.
                    TeamMemberTile(
                        userNameLabel = getFormattedName(currentUserId, item),
                        actualUsername = item.username,
                        userAvatarUrl = item.avatarUrl ?: "",
                        modifier = Modifier
                            .graphicsLayer { alpha = if (isDragging) 0f else 1f }
                            .fillMaxWidth(),
                        inEditMode = true
                    )
                }
            }
        }

        // Mirrors the first column: only first-team tiles list secondTeamId as a target, so a drop
        // here reports (user, firstTeamId, secondTeamId).
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(bottom = 8.dp)
                .drawWithContent {
                    if (secondTeamHighlightAlpha.value > 0f) {
                        drawOutline(
                            secondTeamHighlightAlpha.value,
                            outlineColor
                        )
                    }
                    drawContent()
                }
                .dropTarget(
                    key = secondTeamId,
                    state = dragAndDropState,
                    onDrop = {
                        DragAndDropHaptic.performDroppedHaptic(view)
                        secondTeamDragOver.value = false
                        userTeamChanged(it.data, firstTeamId, secondTeamId)
                    },
                    onDragEnter = { secondTeamDragOver.value = true },
                    onDragExit = { secondTeamDragOver.value = false }
                ),
            state = secondListState,
            contentPadding = PaddingValues(4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Keys by idString like the first list; duplicate ids would throw here as well.
            items(
                count = secondTeamMembers.size,
                key = { secondTeamMembers[it].idString }
            ) { index ->
                val item = secondTeamMembers[index]
                // Allowed targets are the first team and the remove zone, so a drop on this same
                // column is not accepted.
                DraggableItem(
                    state = dragAndDropState,
                    key = item,
                    data = item,
                    dropTargets = listOf(firstTeamId, removeUserDropZoneId),
                    draggableContent = {
                        DragAndDropHaptic.performDragStartedHaptic(view)
                        TeamMemberTile(
                            userNameLabel = getFormattedName(currentUserId, item),
                            actualUsername = item.username,
                            userAvatarUrl = item.avatarUrl ?: "",
                            modifier = Modifier.fillMaxWidth(),
                            inEditMode = true
                        )
                    }
                ) {
                    // Hidden in place during a drag for the same reason as the first team's tile.
                    TeamMemberTile(
                        userNameLabel = getFormattedName(currentUserId, item),
                        actualUsername = item.username,
                        userAvatarUrl = item.avatarUrl ?: "",
                        modifier = Modifier
                            .graphicsLayer { alpha = if (isDragging) 0f else 1f }
                            .fillMaxWidth(),
                        inEditMode = true
                    )
                }
            }
        }
    }
}

/**
 * The id check runs first, and the elvis applies only in the else branch. The current user reads
 * "You"; anyone else shows their first name, or their username when privateInfo or firstName is
 * null.
 */
internal fun getFormattedName(currentUserId: String, user: LucraUser): String {
    return if (user.id == currentUserId) "You" else user.privateInfo?.firstName ?: user.username
}

/**
 * Strokes a dashed rounded rectangle over the full draw bounds, with the colour's alpha replaced
 * by the animated value. Corner radius and width are converted per density: at density 2, that
 * gives a 32 px radius and a 2 px line.
 */
private fun DrawScope.drawOutline(alpha: Float, outlineColor: Color) {
    // Repeats the caller's check so the helper draws nothing for zero or negative alpha wherever
    // it is called.
    if (alpha <= 0f) return

    // Dash and gap are 8 raw pixels each, not dp, so dashes look shorter on denser screens.
    val dashEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f), 0f)
    val rect = Rect(0f, 0f, size.width, size.height)
    val cornerRadius = 16.dp.toPx()
    val borderWidth = 1.dp.toPx()

    val path = Path().apply {
        addRoundRect(RoundRect(rect, CornerRadius(cornerRadius)))
    }

    // A Stroke is centred on the path, so half the border width falls outside the rectangle's
    // edge.
    drawPath(
        path = path,
        color = outlineColor.copy(alpha = alpha),
        style = Stroke(
            width = borderWidth,
            pathEffect = dashEffect
        )
    )
}
