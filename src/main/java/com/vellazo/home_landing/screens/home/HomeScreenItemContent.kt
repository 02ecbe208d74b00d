/*
 * Draws one row of a lazy home feed by its index: a ContestListItem becomes a ContestCard, a
 * TakeEmMatchup becomes a TakeEmCard, and any other item type draws nothing. Each row also watches
 * the shared LazyListState and calls contestShown when it is the last visible row. The card
 * callbacks go to the caller's handlers. The class keeps no state of its own beyond the items,
 * flags, callbacks and list state it was built with.
 */
package com.vellazo.home_landing.screens.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

import com.vellazo.contest_list_item.ContestListItem
import com.vellazo.core.designsystem.component.contests.card.ContestCard
import com.vellazo.core.designsystem.component.contests.card.TakeEmCard
import com.vellazo.matchup.AbstractMatchup
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.ParticipantSelection
import com.vellazo.matchup.PublicFeedListItem
import com.vellazo.matchup.TakeEmMatchup

private class HomeScreenItemContent(
    private val items: List<PublicFeedListItem>,
    private val contestShown: (arg: Int?) -> Unit,
    private val onCreateSimilarClicked: (MatchupType) -> Unit,
    private val showContestDetails: (MatchupType) -> Unit,
    private val onAcceptContestLocal: (MatchupType) -> Unit,
    private val onDeclineContestLocal: (MatchupType) -> Unit,
    private val enableSpread: Boolean,
    private val liveContestMaxAcceptMinutes: Double,
    private val onCreateTakeEmClicked: (AbstractMatchup, ParticipantSelection, AbstractMatchup?) -> Unit,
    private val listState: LazyListState,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        itemIndex: Int,
        composer: Composer,
        changed: Int
    ) {
        // itemIndex must be within the bounds of items, or this throws IndexOutOfBoundsException.
        val listItem = items[itemIndex]
        // Each row remembers this, so the derived value is recomputed only when the visible items
        // change. It is null when nothing is visible.
        val lastVisibleItemIndex = remember {
            derivedStateOf {
                listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
            }
        }
        // Reports the last visible index once per change, from the row at that index.
        LaunchedEffect(lastVisibleItemIndex, itemIndex) {
            // For example, with rows 0 to 4 visible, only row 4 calls contestShown(4). Scrolling
            // until row 5 is last makes row 5 call it once, because snapshotFlow skips repeated
            // equal values.
            snapshotFlow { lastVisibleItemIndex.value }
                .collect { index -> if (index == itemIndex) contestShown(index) }
        }

        when (listItem) {
            is ContestListItem -> ContestCard(
                contest = listItem,
                isSimilar = false,
                onCreateSimilarClicked = {
                    onCreateSimilarClicked(it)
                },
                showContestDetails = {
                    showContestDetails(it)
                },
                onAcceptContestLocal = {
                    onAcceptContestLocal(it)
                },
                onDeclineContestLocal = {
                    onDeclineContestLocal(it)
                },
                showSeeRecommendations = true,
                showQuickPickArrow = false,
                enableSpread = enableSpread
            )

            is TakeEmMatchup -> {
                TakeEmCard(
                    takeEmMatchup = listItem,
                    liveContestMaxAcceptMinutes = liveContestMaxAcceptMinutes,
                    onPlayerSelected = onCreateTakeEmClicked
                )
            }

            else -> {}
        }
    }
}
