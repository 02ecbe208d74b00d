/*
 * Looks up one tournament matchup by id through GraphQL, querying with the user's id when one is
 * given and otherwise without authentication, and converts the returned matchup fragment into a
 * TournamentMatchupType.
 */
package com.vellazo.data.repository.tournament_repository

import com.apollographql.apollo3.api.Optional
import com.vellazo.TournamentByIdQuery
import com.vellazo.apollo.api.extensions.toTournamentMatchupType
import com.vellazo.matchup.TournamentMatchupType

internal suspend fun TournamentRepositoryImpl.findTournamentMatchup(
    userId: String?,
    id: String,
): TournamentMatchupType? {
    // Without a user, or when the authenticated query returns no response, use the no-auth query.
    val result = userId?.let {
        apolloApi.executeQuery(
            TournamentByIdQuery(
                id,
                Optional.present(userId),
                false,
            ),
        )
    } ?: apolloApi.executeNoAuthQuery(
        TournamentByIdQuery(
            id,
            Optional.absent(),
            true,
        ),
    )
    // Null when the response, its data, the matchup or its fragment is missing.
    return result?.data?.matchup_by_pk?.matchupFragment?.toTournamentMatchupType()
}
