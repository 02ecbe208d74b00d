/*
 * Aliases the contest list item type and filters contests by search text, keeping only top-level
 * matchup contests whose own similarity check accepts the query.
 */
package com.vellazo.sports_contests

import com.vellazo.contest_list_item.ContestListItem
import com.vellazo.contest_list_item.GamesContestListItem
import com.vellazo.contest_list_item.TopLevelContestListItem
import com.vellazo.matchup.GamesMatchupType
import com.vellazo.matchup.TopLevelMatchupType

typealias LucraContest = ContestListItem

fun filterContests(contests: List<LucraContest>, queryText: String): List<LucraContest> {
    val lowercaseSearch = queryText.lowercase()
    val simpleMatchupsContests = contests.filter {
        it.contest is TopLevelMatchupType
    }.map {
        it as TopLevelContestListItem
    }
    val matchupsContests = contests.filter {
        it.contest is GamesMatchupType
    }.map {
        it as GamesContestListItem
    }
    // Input order is kept; games matchups and other contests never reach the result, so an empty
    // input or no match gives an empty list.
    val matchingSimpleMatchups = simpleMatchupsContests.filter {
        it.contest.isSimilarToSearchText(queryText)
    }
    val result = mutableListOf<LucraContest>()
    result.addAll(matchingSimpleMatchups)
    return result
}
