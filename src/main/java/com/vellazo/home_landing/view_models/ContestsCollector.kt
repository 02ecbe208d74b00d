/*
 * Flow collector that applies live status changes to the home screen's public contest feed. Each
 * updated contest is matched by id against allPublicContests. Only an entry that is a
 * TopLevelMatchupType and whose status differs is rebuilt through toContestListItem and swapped in
 * at its index. The grouped publicFeedListItems map is then recombined with the Take 'em list.
 */
package com.vellazo.home_landing.view_models

import com.vellazo.contest_list_item.combineToPublicFeedListItem
import com.vellazo.matchup.TopLevelMatchupType
import kotlinx.coroutines.flow.FlowCollector

internal class ContestsCollector(private val model: HomeViewModel) : FlowCollector<List<TopLevelMatchupType>> {
    override suspend fun emit(value: List<TopLevelMatchupType>) {
        // Cleared on every emission, an empty list included, so a pull-to-refresh spinner stops
        // once the subscription delivers anything.
        model.isPullRefreshing = false

        value.forEach { updatedContest ->
            val index = model.allPublicContests.indexOfFirst { item ->
                item.contest.id == updatedContest.id
            }

            // An updated contest that is not in the feed is skipped. For example, with feed [A, B]
            // an update for C gives index -1 and changes nothing.
            if (index < 0) {
                return@forEach
            }

            val currentContest = model.allPublicContests[index].contest
            if (currentContest !is TopLevelMatchupType) {
                return@forEach
            }

            // An update with an unchanged status is skipped; for example, B open to open leaves
            // the list and the grouped feed untouched.
            if (currentContest.status == updatedContest.status) {
                return@forEach
            }

            val updatedListItem = model.toContestListItem(updatedContest)
            // The list is replaced with a new list rather than changed in place, so assigning the
            // state property is what tells observers of allPublicContests about the change.
            model.allPublicContests = model.allPublicContests.toMutableList().apply {
                this[index] = updatedListItem
            }.toList()
            model.publicFeedListItems = combineToPublicFeedListItem(
                contestList = model.allPublicContests,
                takeEmList = model.takeEmMatchups
            )
        }
    }
}
