/*
 * Streams the contest invitations a user has received by pairing a trigger subscription with a
 * query for the same user. Each emission's games_matchup entries are mapped to MatchupType, and
 * the result is always wrapped in Success.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.IRLReceivedContestInvitesQuery
import com.vellazo.IRLReceivedContestInvitesTriggerSubscription
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.SubForQueryFlow
import com.vellazo.apollo.api.extensions.toLucraGamesMatchup
import com.vellazo.common.Success
import com.vellazo.common.Uninitialized
import com.vellazo.data.util.handleResponse
import com.vellazo.matchup.MatchupType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

class ReceivedContestRepository(
    apolloApi: ApolloApi
) {

    /**
     * Created as soon as the repository is built, and every call to
     * subAndQueryAllReceivedContestInvites shares this one instance.
     */
    private val receivedContestInvites: SubForQueryFlow = apolloApi.createSubForQueryFlow()

    fun subAndQueryAllReceivedContestInvites(
        coroutineScope: CoroutineScope,
        userId: Any
    ): Flow<Success<List<MatchupType>>> =
        receivedContestInvites.startShared(
            coroutineScope,
            subscription = IRLReceivedContestInvitesTriggerSubscription(userId),
            query = IRLReceivedContestInvitesQuery(userId)
        ).mapLatest { irlInvites ->
            val receivedInvites = irlInvites.handleResponse { response ->
                response?.games_matchup?.map {
                    it.gamesMatchupFragment.toLucraGamesMatchup()
                }.orEmpty()
            }
            // combineContestLists gets Uninitialized as its second argument, and its result is
            // wrapped in Success whatever the outcome of handleResponse.
            Success(combineContestLists(receivedInvites, Uninitialized))
        }

}
