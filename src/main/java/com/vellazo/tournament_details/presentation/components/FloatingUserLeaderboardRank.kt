/*
 * Draws the current user's leaderboard row as a floating copy that fades in or out depending on
 * where the user's real row sits relative to it. Both positions arrive as FloatState window y
 * values, and the component reports its own window y through onPositioned. A derived state
 * compares the two positions to pick a target alpha. That alpha is animated and read inside
 * graphicsLayer, so a fade only redraws the layer.
 */
package com.vellazo.tournament_details.presentation.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp

import com.vellazo.core.designsystem.component.tournament.UserLeaderboardRankComponent
import com.vellazo.matchup.UiTournamentLeaderboardRow

@Composable
fun FloatingUserLeaderboardRank(
    currentUserRowItem: UiTournamentLeaderboardRow,
    showPayoutColumn: Boolean,
    userRowOffsetY: FloatState,
    floatingOffsetY: FloatState,
    onPositioned: (Float) -> Unit,
    modifier: Modifier = Modifier,
    isRowVisibleOverride: Boolean? = null,
    showOnlyBeforeReachingRow: Boolean = false,
) {
    // The floating row is hidden (alpha 0) while the user's own row is visible in the list.
    val targetAlpha by remember(isRowVisibleOverride, showOnlyBeforeReachingRow) {
        // Keyed only on the two flags; the offsets are read as snapshot state inside the
        // derivation, so moving rows update the target without rebuilding it.
        derivedStateOf {
            // Example: floating y 900 and row y 600 give distance 300, and the row offset is
            // positive, so shouldShow is true and alpha becomes 0.
            val distance = floatingOffsetY.floatValue - userRowOffsetY.floatValue
            val shouldShow =
                if (showOnlyBeforeReachingRow) {
                    // This branch ignores isRowVisibleOverride; a zero row offset keeps the copy
                    // opaque, while a negative offset can still hide it.
                    userRowOffsetY.floatValue != 0f &&
                        distance >= 0f
                } else if (isRowVisibleOverride != null) {
                    isRowVisibleOverride
                } else {
                    (userRowOffsetY.floatValue > 0f && distance >= 0f)
                }
            if (shouldShow) 0f else 1f
        }
    }
    // A 75 ms tween keeps each swap short.
    val floatingRowAnimatedAlpha by animateFloatAsState(
        label = "alpha",
        targetValue = targetAlpha,
        animationSpec = tween(75),
    )

    UserLeaderboardRankComponent(
        modifier =
            modifier
                .onGloballyPositioned() { onPositioned(it.positionInWindow().y) }
                .graphicsLayer {
                    alpha = floatingRowAnimatedAlpha
                },
        userRowData = currentUserRowItem,
        showPayoutColumn = showPayoutColumn,
        contentEndPadding = 8.dp,
    )
}
