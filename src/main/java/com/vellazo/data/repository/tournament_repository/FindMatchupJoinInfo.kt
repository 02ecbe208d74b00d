/*
 * Looks up matchup join info by id, picks the signed-in or anonymous query path, and logs GraphQL
 * errors without failing.
 */
package com.vellazo.data.repository.tournament_repository

import com.vellazo.MatchupJoinInfoQuery
import com.vellazo.apollo.api.extensions.toMatchupJoinInfo
import com.vellazo.matchup.MatchupJoinInfo

internal suspend fun TournamentRepositoryImpl.findMatchupJoinInfo(requireAuth: Boolean?, id: String): MatchupJoinInfo? {
    // An explicit requireAuth wins; when it is null, the current sign-in state is used, and a null
    // state counts as signed out.
    val isUserSignedIn = requireAuth ?: (authManager.isSignedIn().value() == true)
    val response = apolloApi.queryByAuth(isUserSignedIn, MatchupJoinInfoQuery(id))
        .execute()
    if (response.hasErrors()) {
        lucraLogger.warning("MatchupJoinInfo errors (auth=$isUserSignedIn id=$id): ${response.errors}")
    }
    // Data is still mapped after errors are logged.
    return response.data?.toMatchupJoinInfo()
}
