/*
 * Packs the completed and sent-invite responses into a Pair with completed first;
 * tripleRecentResponses and emitRecentGames depend on this order.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.IRLCompletedContestsQuery
import com.vellazo.SentIRLContestInvitesQuery

internal suspend fun pairRecentResponses(
    completed: ApolloResponse<IRLCompletedContestsQuery.Data>,
    invites: ApolloResponse<SentIRLContestInvitesQuery.Data>,
) = Pair(
    first = completed,
    second = invites
)
