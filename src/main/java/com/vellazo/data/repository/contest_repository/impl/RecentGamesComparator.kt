/*
 * Orders matchups by parsed createdAt time, ascending; when parseDate yields null, compareValues
 * treats it as smaller, so those matchups sort first.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.common.parseDate
import com.vellazo.matchup.GamesMatchupType

internal object RecentGamesComparator : Comparator<GamesMatchupType> {

    override fun compare(gameMatchup1: GamesMatchupType, gameMatchup2: GamesMatchupType): Int {
        return compareValues(gameMatchup1.createdAt.parseDate()?.time, gameMatchup2.createdAt.parseDate()?.time)
    }
}
