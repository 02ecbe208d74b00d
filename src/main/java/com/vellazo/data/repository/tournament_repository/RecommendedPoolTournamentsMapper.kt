package com.vellazo.data.repository.tournament_repository

import com.vellazo.GetRecommendedPoolTournamentsQuery
import com.vellazo.apollo.api.extensions.toTournamentMatchupType
import com.vellazo.matchup.TournamentMatchupType

/**
 * Maps recommended-pool-tournaments query data to tournament matchups, as a function object that
 * emitPoolTournaments passes to handleResponse.
 */
internal object RecommendedPoolTournamentsMapper :
    (GetRecommendedPoolTournamentsQuery.Data?) -> List<TournamentMatchupType> {
    override fun invoke(response: GetRecommendedPoolTournamentsQuery.Data?): List<TournamentMatchupType> {
        val tournaments = response?.get_recommended_pool_tournaments ?: return emptyList()
        // Entries that are null or lack a matchup fragment are dropped, so the list can be shorter
        // than the response.
        return tournaments.mapNotNull {
            it?.matchup?.matchupFragment?.toTournamentMatchupType()
        }
    }
}
