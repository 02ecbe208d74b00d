/*
 * Converts the recommended pool tournaments query data into a list of light tournaments, and can
 * be passed around as a plain function value.
 */
package com.vellazo.data.repository.tournament_repository

import com.vellazo.GetRecommendedPoolTournamentsLightQuery
import com.vellazo.apollo.api.extensions.toRecommendedPoolTournamentLight
import com.vellazo.matchup.RecommendedPoolTournamentLight

object PoolTournamentsLightMapper : (GetRecommendedPoolTournamentsLightQuery.Data?) -> List<RecommendedPoolTournamentLight> {
    override fun invoke(data: GetRecommendedPoolTournamentsLightQuery.Data?): List<RecommendedPoolTournamentLight> {
        // A null data block or a null list yields an empty list, and null entries inside the list
        // are dropped.
        return data?.get_recommended_pool_tournaments?.mapNotNull {
            it?.toRecommendedPoolTournamentLight()
        } ?: emptyList()
    }
}
