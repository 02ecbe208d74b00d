/*
 * Extends the recent-responses pair with the in-progress response, giving the Triple of completed,
 * invites and in progress that emitRecentGames destructures.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.ApolloResponse
import com.vellazo.IRLCompletedContestsQuery
import com.vellazo.IRLInProgressContestsQuery
import com.vellazo.SentIRLContestInvitesQuery

internal suspend fun tripleRecentResponses(
    invitesAndCompleted: Pair<ApolloResponse<IRLCompletedContestsQuery.Data>, ApolloResponse<SentIRLContestInvitesQuery.Data>>,
    inProgress: ApolloResponse<IRLInProgressContestsQuery.Data>,
) = Triple(
    first = invitesAndCompleted.first,
    second = invitesAndCompleted.second,
    third = inProgress
)
