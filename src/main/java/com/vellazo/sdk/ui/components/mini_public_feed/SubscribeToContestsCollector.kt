package com.vellazo.sdk.ui.components.mini_public_feed

import com.vellazo.contest_list_item.TopLevelContestListItem
import com.vellazo.contest_list_item.combineToPublicFeedListItem
import com.vellazo.matchup.TopLevelMatchupType

import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies pushed contest updates to the contests already listed in the feed.
 */
internal class SubscribeToContestsCollector(
    private val viewModel: MiniPublicFeedViewModel
) : FlowCollector<List<TopLevelMatchupType>> {
    override suspend fun emit(matchups: List<TopLevelMatchupType>) {
        // Apply changes only to contests that are already shown in the feed
        matchups.forEach { matchupType ->
            val contestIndex = viewModel.allPublicContests.indexOfFirst { it.contest.id == matchupType.id }
            // Contests not already in the feed are ignored.
            if (contestIndex >= 0) {
                val currentContest = viewModel.allPublicContests[contestIndex].contest
                // Only top-level contests are updated; other kinds are skipped.
                when (currentContest) {
                    is TopLevelMatchupType -> {
                        // Rebuild the list item only when the status changed
                        if (currentContest.status != matchupType.status) {
                            // currentUser must be set here; a null throws.
                            val updatedContest = TopLevelContestListItem(
                                contest = matchupType,
                                currentUser = viewModel.currentUser!!,
                                winnerFeeRate = viewModel.configuration.winnerFeeRate,
                                isInvite = false,
                                liveContestMaxAcceptMinutes = viewModel.configuration.liveContestMaxAcceptMinutes,
                                teamMaxCapacity = viewModel.configuration.maxTeamSize
                            )

                            // A new list replaces the stored one, so the earlier list is never
                            // changed in place.
                            viewModel.allPublicContests = viewModel.allPublicContests
                                .toMutableList().apply { set(contestIndex, updatedContest) }
                                .toList()
                            viewModel.publicFeedListItems = combineToPublicFeedListItem(
                                contestList = viewModel.allPublicContests,
                                takeEmList = viewModel.takeEmMatchups
                            )
                        }

                        // Runs for every matched contest, even when its status is unchanged.
                        viewModel.updateUI()
                    }
                    else -> {}
                }
            }
        }
    }
}
