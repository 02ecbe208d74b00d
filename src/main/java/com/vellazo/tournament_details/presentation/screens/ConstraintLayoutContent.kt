/*
 * Builds the content of a constraint layout: a leaderboard list that fills the parent and, only
 * when a current user row exists, a floating rank row pinned to the bottom. The list and the
 * floating row report vertical offsets into the shared float states userRowOffsetY and
 * floatingOffsetY, and the floating row is also given both states. After each composition a
 * snapshot of the solved constraint container is taken. The first snapshot seeds both start and
 * end, and later snapshots go to the channel. invoke is composable and uses remember, so it can
 * only run during composition.
 */
package com.vellazo.tournament_details.presentation.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.tournament_details.presentation.components.FloatingUserLeaderboardRank
import com.vellazo.tournament_details.presentation.components.LeaderBoardHeaderLabels
import com.vellazo.tournament_details.presentation.components.LeaderBoardRow

import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutContent(
    private val contentTracker: MutableState<Any?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val showPayout: Boolean,
    private val leaderBoardHeaderLabels: LeaderBoardHeaderLabels,
    private val leaderBoardItems: List<LeaderBoardRow>,
    private val currentUserRow: UiTournamentLeaderboardRow?,
    private val listState: LazyListState,
    private val inlineUserRowAlpha: Float,
    private val isLoadingMore: Boolean,
    private val hasMore: Boolean,
    private val listContentPadding: PaddingValues,
    private val lastFetchTime: Long,
    private val userRowOffsetY: MutableFloatState,
    private val floatingOffsetY: MutableFloatState,
    private val isUserRowVisible: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Writes contentTracker on every run of this content, so readers of that state are tied to
        // this composition.
        contentTracker.value = Unit
        compositionSource.let {
            // Only an Unknown source is upgraded to Content; any other value is left unchanged.
            if (it.value == CompositionSource.Unknown) {
                it.value = CompositionSource.Content
            }
        }
        // Clears the references and constraints declared by the previous composition before they
        // are declared again below.
        scope.reset()
        with(scope) {
            val (leaderboard, user_row) = scope.createRefs()
            // The position callback is remembered without keys, so the list receives the same
            // lambda instance across recompositions; it stores the reported offset in
            // userRowOffsetY.
            FullLeaderboardList(
                showPayout = showPayout,
                leaderBoardHeaderLabels = leaderBoardHeaderLabels,
                leaderBoardItems = leaderBoardItems,
                currentUserRowItem = currentUserRow,
                listState = listState,
                inlineUserRowAlpha = inlineUserRowAlpha,
                onUserRowPositioned = remember { { offset: Float -> userRowOffsetY.floatValue = offset } },
                isLoadingMore = isLoadingMore,
                hasMore = hasMore,
                modifier = Modifier.constrainAs(leaderboard) {
                    // Linking all four edges to the parent, together with fillMaxSize, makes the
                    // list occupy the whole container.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }.fillMaxSize(),
                contentPadding = listContentPadding,
                lastFetchTime = lastFetchTime
            )
            val currentUserRowLocal = currentUserRow
            // Without a current user row, no floating rank is composed and the user_row reference
            // is never constrained.
            if (currentUserRowLocal != null) {
                // The row is stretched across the width and pinned to the parent bottom, and the
                // 8dp vertical padding keeps it off the edge; its remembered callback stores its
                // own y in floatingOffsetY.
                FloatingUserLeaderboardRank(
                    currentUserRowItem = currentUserRowLocal,
                    showPayoutColumn = showPayout,
                    userRowOffsetY = userRowOffsetY,
                    floatingOffsetY = floatingOffsetY,
                    onPositioned = remember { { y: Float -> floatingOffsetY.floatValue = y } },
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .constrainAs(user_row) {
                            // There is no top link, so the row's height is set by its content and
                            // it hugs the bottom.
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        }
                        .fillMaxWidth(),
                    isRowVisibleOverride = isUserRowVisible,
                )
            }
        }
        // The first constraint set initializes start and end; later ones are sent to the channel
        SideEffect(
            remember(scope, channel) {
                {
                    // Cloning the container object gives a snapshot that later resets of the scope
                    // do not change.
                    val set = RawConstraintSet(scope.containerObject.clone())
                    // Both states are non-null only after the first snapshot has seeded them, so
                    // this branch covers every later composition.
                    if (start.value != null && end.value != null) {
                        // trySend does not suspend; if the channel is full or closed, this
                        // snapshot is not delivered, and the result is ignored.
                        channel.trySend(set)
                    } else {
                        // First run with snapshot A: start = A and end = A. A second run with
                        // snapshot B sends B and leaves both states at A.
                        start.value = set
                        end.value = start.value
                    }
                }
            }
        )
    }
}
