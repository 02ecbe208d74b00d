/*
 * Merges two Async contest lists into one List<MatchupType>, treating any result that is not a
 * success as an empty list. Top-level contests always come before the other list.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.common.Async
import com.vellazo.matchup.GamesMatchupType
import com.vellazo.matchup.MatchupType

fun combineContestLists(
    irlContests: Async<List<GamesMatchupType>>,
    topLevelContests: Async<List<MatchupType>>
): List<MatchupType> {
    return (Async.asSuccess(topLevelContests)?.invoke() ?: listOf()) +
            (Async.asSuccess(irlContests)?.invoke() ?: listOf())
}

fun combineContestListsWithLimit(
    irlContests: Async<List<GamesMatchupType>>,
    topLevelContests: Async<List<MatchupType>>,
    limit: Int
): List<MatchupType> {
    val combinedList = (Async.asSuccess(topLevelContests)?.invoke() ?: listOf()) +
            (Async.asSuccess(irlContests)?.invoke() ?: listOf())

    // For example, with 2 top-level and 4 other contests and a limit of 3, this keeps the 3 with
    // the latest updatedAt. A limit of 0 gives an empty list, and a negative limit makes take
    // throw.
    return combinedList
        .sortedByDescending { it.updatedAt }
        .take(limit)
}
