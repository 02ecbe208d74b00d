package com.vellazo.tournament_details.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.tournament_details.presentation.components.LeaderBoardRow

/**
 * One row of the full leaderboard, drawn by [ItemsIndexedItemContent]: the inline current-user row
 * when the row at [index] is that user and the user is in the list, else a plain row.
 */
@Composable
internal fun LazyItemScope.LeaderBoardItemContent(
    index: Int,
    item: LeaderBoardRow,
    leaderBoardItems: List<LeaderBoardRow>,
    isUserRowInList: Boolean,
    currentUserRow: UiTournamentLeaderboardRow?,
    showPayout: Boolean,
    inlineUserRowAlpha: Float,
    onUserRowPositioned: (Float) -> Unit,
) {
    val content = remember(leaderBoardItems, isUserRowInList, currentUserRow, showPayout, inlineUserRowAlpha, onUserRowPositioned) {
        ItemsIndexedItemContent(leaderBoardItems, isUserRowInList, currentUserRow, showPayout, inlineUserRowAlpha, onUserRowPositioned)
    }
    content(this, index)
}
