/*
 * Draws one leaderboard item of a lazy list by index inside a rectangular card. The current user's
 * row is drawn as an InlineUserRow with its own alpha and position callback. Every other row shows
 * its rank, name, score and payout, with the payout column controlled by showPayout.
 */
package com.vellazo.tournament_details.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape

import com.vellazo.matchup.UiTournamentLeaderboardRow
import com.vellazo.tournament_details.presentation.components.InlineUserRow
import com.vellazo.tournament_details.presentation.components.LeaderBoardRow
import com.vellazo.tournament_details.presentation.components.LeaderboardRowItem

class ItemsIndexedItemContent(
    private val items: List<LeaderBoardRow>,
    private val isUserInVisibleList: Boolean,
    private val currentUserRowItem: UiTournamentLeaderboardRow?,
    private val showPayout: Boolean,
    private val inlineUserRowAlpha: Float,
    private val onUserRowPositioned: (Float) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index must be within items, otherwise the list lookup throws.
        val row = items[index]
        // When isUserInVisibleList is false, every row takes the plain branch, even one whose
        // userId matches the current user.
        val isUserRow = isUserInVisibleList && row.userId == currentUserRowItem?.userId
        LeaderboardCardItem(shape = RectangleShape) {
            if (isUserRow) {
                // Only this branch passes onUserRowPositioned, so only the user's inline row
                // reports its vertical position.
                InlineUserRow(
                    showPayout = showPayout,
                    userRowData = currentUserRowItem,
                    userRowAlpha = inlineUserRowAlpha,
                    onUserRowPositioned = onUserRowPositioned,
                )
            } else {
                LeaderboardRowItem(
                    rank = row.rank,
                    name = row.name,
                    score = row.score,
                    payout = row.payout,
                    showPayout = showPayout,
                )
            }
        }
    }
}
