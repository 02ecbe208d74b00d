/*
 * Shows a tournament leaderboard as a lazy list with a header card, one item per row and a closing
 * card, plus a floating rank row for the current user pinned to the bottom. The screen works out
 * whether the user's row is loaded and whether it is among the visible list items. It shares two
 * float states with FloatingUserLeaderboardRank: the Y reported by the inline user row and the Y
 * of the floating row itself. It also watches the last visible list index to request more rows
 * near the end. FullLeaderboardList adds a loading slot, an end-of-leaderboard footer and a
 * trailing empty item.
 */
package com.vellazo.tournament_details.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.vellazo.common.toMonthNameDayYearTime
import com.vellazo.core.designsystem.ext.OnComposableAppear
import com.vellazo.core.designsystem.theme.BodyFont
import com.vellazo.core.designsystem.theme.BodySmallFont
import com.vellazo.core.designsystem.theme.onBackgroundVariantColor
import com.vellazo.core.designsystem.theme.onSurfaceVariantColor
import com.vellazo.core.designsystem.theme.surfaceDimColor
import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.tournament_details.analytic.TournamentDetailsAnalytic
import com.vellazo.tournament_details.presentation.components.FloatingUserLeaderboardRank
import com.vellazo.tournament_details.presentation.components.LeaderBoardHeaderLabels
import com.vellazo.tournament_details.presentation.components.LeaderBoardRow
import com.vellazo.tournament_details.presentation.components.LeaderboardHeader
import com.vellazo.tournament_details.state.mvi.Intention
import java.util.Date
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Lays the list and the floating user row on top of each other in a ConstraintLayout, fires the
 * full-leaderboard analytic through onIntent and drives paging through onLoadMore.
 */
@Composable
internal fun TournamentDetailsLeaderboardScreen(
    showPayout: Boolean,
    currentUserRow: UiTournamentLeaderboardRow?,
    leaderBoardHeaderLabels: LeaderBoardHeaderLabels,
    leaderBoardItems: List<LeaderBoardRow>,
    modifier: Modifier = Modifier,
    lastFetchTime: Long,
    listContentPadding: PaddingValues = PaddingValues(),
    listState: LazyListState = rememberLazyListState(),
    loadMoreThreshold: Int = 5,
    onLoadMore: (() -> Unit)? = null,
    isLoadingMore: Boolean = false,
    hasMore: Boolean = true,
    onIntent: (Intention) -> Unit,
) {

    // Written by the inline user row through onUserRowPositioned and read by
    // FloatingUserLeaderboardRank; remembered so the value survives recomposition.
    val userRowOffsetY = remember { mutableFloatStateOf(0f) }
    // Written by the floating row's own onPositioned callback, so that row gets both its own
    // position and the inline row's position.
    val floatingOffsetY = remember { mutableFloatStateOf(0f) }

    // When currentUserRow is null, each row's userId is compared with null, so this is false and
    // rowAlpha stays 1.
    val isUserRowInList = leaderBoardItems.any { it.userId == currentUserRow?.userId }

    // Check if the user row item is visible within the list
    val userRowIndex = remember(leaderBoardItems, currentUserRow?.rank, currentUserRow?.userId) {
        // Gives -1 when the user is not in the loaded rows; keyed on the list, rank and userId so
        // it is only recomputed when those change.
        leaderBoardItems.indexOfFirst { it.userId == currentUserRow?.userId }
    }
    // The list starts with a header item, so a row's list index is its position + 1
    val userRowListIndex = if (userRowIndex >= 0) userRowIndex + 1 else -1
    // Counts only the leaderboard rows, without the header, footer or extra items; 0 for an empty
    // list.
    val rowEndIndex = if (leaderBoardItems.isNotEmpty()) leaderBoardItems.size else 0
    // Reads layoutInfo during composition, so this value is recomputed as the list scrolls.
    val isUserRowVisible = userRowListIndex >= 0 &&
        listState.layoutInfo.visibleItemsInfo.any { it.index == userRowListIndex }
    // The inline user row is drawn transparent when it is loaded but not among the visible items,
    // and opaque otherwise.
    val rowAlpha = if (isUserRowInList && !isUserRowVisible) 0f else 1f

    // Sends the loadFullLeaderboard analytic as a TrackAnalytic intention.
    OnComposableAppear {
        onIntent(
            Intention.TrackAnalytic(
                TournamentDetailsAnalytic.loadFullLeaderboard,
            ),
        )
    }

    // The effect is only in composition while paging is possible. When isLoadingMore becomes true,
    // it leaves composition and its collection is cancelled. The keys also restart it when the row
    // count grows.
    if (onLoadMore != null && hasMore && !isLoadingMore) {
        LaunchedEffect(listState, leaderBoardItems.size, loadMoreThreshold, hasMore, isLoadingMore) {
            snapshotFlow {
                // This is a LazyColumn index, so it counts the header item; an empty layout maps
                // to 0. distinctUntilChanged stops repeat calls while the same item stays last.
                listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            }
                .distinctUntilChanged()
                .collect { lastVisibleIndex ->
                    val total = rowEndIndex
                    // Example: with 50 rows and a threshold of 5, more rows are requested once the
                    // last visible list index is 45 or higher, which is row position 44 after the
                    // header offset. An empty list never triggers a load.
                    if (total > 0 && lastVisibleIndex >= total - loadMoreThreshold) {
                        onLoadMore()
                    }
                }
        }
    }

    // The list fills the whole area, and the floating row is declared after it so it draws on top.
    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        val (leaderboard, userRowConstraintLayout) = createRefs()

        // Callback when the user row position changes in the list
        val onUserRowPositioned: (Float) -> Unit = { y ->
            userRowOffsetY.floatValue = y
        }

        FullLeaderboardList(
            showPayout = showPayout,
            leaderBoardHeaderLabels = leaderBoardHeaderLabels,
            leaderBoardItems = leaderBoardItems,
            currentUserRowItem = currentUserRow,
            listState = listState,
            inlineUserRowAlpha = rowAlpha,
            onUserRowPositioned = onUserRowPositioned,
            isLoadingMore = isLoadingMore,
            hasMore = hasMore,
            lastFetchTime = lastFetchTime,
            modifier = Modifier
                .constrainAs(leaderboard) {}
                .fillMaxSize(),
            contentPadding = listContentPadding
        )

        // The floating row exists only when a current-user row is given. It is constrained to the
        // parent's bottom, start and end, and gets isUserRowVisible to decide its own display.
        if (currentUserRow != null) {
            FloatingUserLeaderboardRank(
                currentUserRowItem = currentUserRow,
                showPayoutColumn = showPayout,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .constrainAs(userRowConstraintLayout) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth(),
                userRowOffsetY = userRowOffsetY,
                floatingOffsetY = floatingOffsetY,
                onPositioned = { y -> floatingOffsetY.floatValue = y },
                isRowVisibleOverride = isUserRowVisible,
            )
        }
    }
}

/**
 * Builds the LazyColumn in this item order: header card, leaderboard rows, bottom card, an
 * optional loading item, an optional end footer and a final empty item.
 */
@Composable
internal fun FullLeaderboardList(
    showPayout: Boolean,
    leaderBoardHeaderLabels: LeaderBoardHeaderLabels,
    leaderBoardItems: List<LeaderBoardRow>,
    currentUserRowItem: UiTournamentLeaderboardRow?,
    listState: LazyListState,
    inlineUserRowAlpha: Float,
    onUserRowPositioned: (Float) -> Unit,
    isLoadingMore: Boolean = false,
    hasMore: Boolean = true,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    lastFetchTime: Long,
) {
    // The header and closing cards round opposite corners, so the rows between them look like one
    // card.
    val topRoundedShape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    val bottomRoundedShape = RoundedCornerShape(bottomStart = 24.dp, bottomEnd = 24.dp)

    // Checks the loaded rows for the current user, giving false when there is no current user.
    val isUserRowInList = currentUserRowItem != null &&
        leaderBoardItems.any { it.userId == currentUserRowItem.userId }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = contentPadding,
    ) {
        // This header is list index 0, which is why the screen adds 1 to a row's position to find
        // its list index.
        item {
            LeaderboardCardItem(topRoundedShape) {
                LeaderboardHeader(
                    showPayout = showPayout,
                    labels = leaderBoardHeaderLabels,
                )
            }
        }
        // Rows are keyed by userId, and a blank id falls back to "row_" plus its position, so
        // those rows get a key from their index.
        itemsIndexed(
            leaderBoardItems,
            key = { index, item -> item.userId.ifBlank { "row_$index" } },
        ) { index, item ->
            LeaderBoardItemContent(
                index = index,
                item = item,
                leaderBoardItems = leaderBoardItems,
                isUserRowInList = isUserRowInList,
                currentUserRow = currentUserRowItem,
                showPayout = showPayout,
                inlineUserRowAlpha = inlineUserRowAlpha,
                onUserRowPositioned = onUserRowPositioned,
            )
        }
        // Empty item that only draws the rounded bottom of the card.
        item {
            LeaderboardCardItem(bottomRoundedShape) { }
        }
        // Empty item added while a page is loading.
        if (isLoadingMore) {
            item { }
        }
        // Shown once there are no more pages: the lastFetchTime millis are turned into a Date and
        // formatted for display, followed by the end-of-leaderboard text.
        if (!hasMore) {
            item {
                Text(
                    text = "Last Updated: ${Date(lastFetchTime).toMonthNameDayYearTime()}",
                    style = BodySmallFont(),
                    color = onBackgroundVariantColor(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = "End of leaderboard",
                    style = BodyFont(),
                    color = onSurfaceVariantColor(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    textAlign = TextAlign.Center,
                )
            }

        }
        // Trailing empty item that always closes the list.
        item { }
    }
}

/**
 * Fills the width with surfaceDimColor clipped to the given shape, and stacks the content
 * top-start in a full-width Column.
 */
@Composable
internal fun LeaderboardCardItem(shape: Shape, content: @Composable ColumnScope.() -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                surfaceDimColor(),
                shape = shape
            ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}
