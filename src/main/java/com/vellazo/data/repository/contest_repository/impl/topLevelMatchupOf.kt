/*
 * Converts matchup-by-id data into a top-level matchup, throwing NullPointerException when the
 * data, matchup_by_pk or its fragment is null.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.MatchupByIdQuery
import com.vellazo.apollo.api.extensions.toTopLevelMatchupType
import com.vellazo.matchup.TopLevelMatchupType

fun topLevelMatchupOf(data: MatchupByIdQuery.Data?): TopLevelMatchupType {
    return data?.matchup_by_pk?.matchupByIdFragment?.let { matchup ->
        matchup.toTopLevelMatchupType()
    }!!
}
