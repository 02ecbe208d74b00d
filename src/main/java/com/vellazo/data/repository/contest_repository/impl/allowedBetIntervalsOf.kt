/*
 * Turns optional allowed-bet-interval query data into a list of sports intervals, falling back to
 * an empty list when the data is null.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.GetAllowedBetIntervalsQuery
import com.vellazo.apollo.api.extensions.toLucraIntervals
import com.vellazo.matchup.sports_impl.SportsInterval

fun allowedBetIntervalsOf(data: GetAllowedBetIntervalsQuery.Data?): List<SportsInterval> {
    return data?.let {
        it.toLucraIntervals()
    } ?: emptyList()
}
