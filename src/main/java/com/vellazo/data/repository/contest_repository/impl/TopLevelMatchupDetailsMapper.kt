/*
 * Converts matchup query data to TopLevelMatchupDetails with the toTopLevelMatchupDetails
 * extension.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.MatchupByIdQuery
import com.vellazo.apollo.api.extensions.toTopLevelMatchupDetails
import com.vellazo.matchup.TopLevelMatchupDetails

internal object TopLevelMatchupDetailsMapper : (MatchupByIdQuery.Data?) -> TopLevelMatchupDetails {
    override fun invoke(data: MatchupByIdQuery.Data?): TopLevelMatchupDetails {
        // A null data yields null from the safe call, and !! then throws NullPointerException.
        return data?.toTopLevelMatchupDetails()!!
    }
}
