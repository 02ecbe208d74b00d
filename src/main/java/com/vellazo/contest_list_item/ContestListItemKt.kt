/*
 * Groups contest rows for a feed and returns them keyed by schedule status. Live rows go under
 * IN_PROGRESS, and the remaining rows go under PENDING with take-em matchups mixed in. Empty
 * groups are left out.
 */
@file:JvmName("ContestListItemKt")

package com.vellazo.contest_list_item

import com.vellazo.matchup.PublicFeedListItem
import com.vellazo.matchup.TakeEmMatchup
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.sports_contests.LucraSchedule

fun combineToPublicFeedListItem(
    contestList: List<ContestListItem>,
    takeEmList: List<TakeEmMatchup>
): Map<LucraSchedule.Status, List<PublicFeedListItem>> {
    val result = mutableMapOf<LucraSchedule.Status, List<PublicFeedListItem>>()
    val pending = mutableListOf<PublicFeedListItem>()
    var takeEmIterator = takeEmList.iterator()
    val live = mutableListOf<ContestListItem>()
    val notLive = mutableListOf<ContestListItem>()

    contestList.forEach {
        val contest = it.contest
        // Only a TopLevelMatchupType can be live. Any other contest type goes to the pending side
        // whatever its state.
        if (contest is TopLevelMatchupType && contest.isLive()) {
            live.add(it)
        } else {
            notLive.add(it)
        }
    }

    val inprogress = live

    // Insert one take-em matchup after every three pending contests, then append the rest
    notLive.chunked(3).forEach {
        pending.addAll(it)
        if (takeEmIterator.hasNext()) {
            pending.add(takeEmIterator.next())
        }
    }
    // For example, 7 non-live rows and 4 take-em matchups give C C C T C C C T C T. The fourth T
    // is appended here.
    while (takeEmIterator.hasNext()) {
        pending.add(takeEmIterator.next())
    }

    // Without content a key is left out instead of mapping to an empty list, so empty inputs give
    // an empty map.
    if (inprogress.isNotEmpty()) {
        result[LucraSchedule.Status.IN_PROGRESS] = inprogress
    }
    if (pending.isNotEmpty()) {
        result[LucraSchedule.Status.PENDING] = pending
    }

    return result
}
