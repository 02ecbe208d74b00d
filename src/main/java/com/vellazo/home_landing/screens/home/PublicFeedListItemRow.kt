/*
 * Chooses the card for one public-feed item by the item's runtime type and hands the caller's
 * callbacks to it. Contest cards get the accept, decline, details and create-similar handlers plus
 * the spread flag. Take 'Em cards get the live accept window in minutes, and the create handler as
 * their player-selected action.
 */
package com.vellazo.home_landing.screens.home

import androidx.compose.runtime.Composable
import com.vellazo.contest_list_item.ContestListItem
import com.vellazo.core.designsystem.component.contests.card.ContestCard
import com.vellazo.core.designsystem.component.contests.card.TakeEmCard
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.PublicFeedListItem
import com.vellazo.matchup.TakeEmMatchup

/**
 * One public-feed row: a contest card or a Take 'Em card. Item types other than these two draw
 * nothing.
 */
@Composable
internal fun PublicFeedListItemRow(
    feedItem: PublicFeedListItem,
    onCreateSimilarClicked: (MatchupType) -> Unit,
    showContestDetails: (MatchupType) -> Unit,
    onAcceptClicked: (MatchupType) -> Unit,
    onDeclineClicked: (MatchupType) -> Unit,
    enableSpread: Boolean,
    liveContestMaxAcceptMinutes: Double,
    onCreateTakeEmClicked: (String, String?, String?) -> Unit,
) {
    // Branches on the item's class, so a new PublicFeedListItem type shows up only after it gets a
    // branch of its own here.
    when (feedItem) {
        is ContestListItem -> ContestCard(
            contestItem = feedItem,
            isHorizontalScroll = false,
            onCreateSimilarClicked = onCreateSimilarClicked,
            showContestDetails = showContestDetails,
            onAcceptContest = onAcceptClicked,
            onPassContest = onDeclineClicked,
            enableSpread = enableSpread,
        )

        is TakeEmMatchup -> TakeEmCard(
            takeEmMatchup = feedItem,
            liveContestMaxAcceptMinutes = liveContestMaxAcceptMinutes,
            onPlayerSelected = onCreateTakeEmClicked,
        )

        else -> {}
    }
}
