package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.Optional
import com.vellazo.GetRecommendedMatchupsQuery
import com.vellazo.IsUserInvolvedInMatchupQuery
import com.vellazo.MatchupByIdQuery
import com.vellazo.PublicMatchupsTriggerSubscription
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toTakeEmMatchup
import com.vellazo.apollo.api.extensions.toTopLevelMatchupDetails
import com.vellazo.apollo.api.extensions.toTopLevelMatchupType
import com.vellazo.common.Async
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.TakeEmMatchup
import com.vellazo.matchup.TopLevelMatchupDetails
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.type.GetRecommendedMatchupsInput
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ContestRepositoryImpl(
    private val apiPredicates: ApiPredicates,
    internal val apolloApi: ApolloApi,
    private val lucraLogger: LucraLogger,
) : ContestRepository, CompositeContestRepository {

    // region Matchup Queries
    override suspend fun subscribeTopLevelMatchupTypeContests(
        contestIds: List<String>,
        isAuth: Boolean,
    ): Flow<List<TopLevelMatchupType>> {
        // flowOn sits above catch, so catch also sees errors from the IO-dispatched subscription.
        // The map comes after catch, so an exception thrown while converting a response is not
        // caught here and reaches the collector.
        return apolloApi.subscriptionByAuth(
            isAuth = isAuth,
            subscriptionQuery = PublicMatchupsTriggerSubscription(
                contestIds,
                getCurrentUserId(),
            ),
        )
            .toFlow()
            .flowOn(Dispatchers.IO)
            .catch { error ->
                if (error !is CancellationException) {
                    // Cancellation is not logged. Any other error is logged and swallowed, so the
                    // flow completes without further emissions instead of failing the collector.
                    lucraLogger.logNonFatalException(
                        error,
                        message = "Subscription for PublicContestsTriggerSubscription crashed!",
                    )
                }
            }
            .cancellable()
            .map { response ->
                response.data?.matchup?.map { it.asTopLevelMatchupGraphFragment.toTopLevelMatchupType() }.orEmpty()
            }
    }
    // endregion Matchup Queries

    // region Each Matchup Queries
    override fun queryTakeEmMatchups(
        playerIds: List<String>,
        maxRecommendations: Int,
    ): Flow<Async<List<TakeEmMatchup>>> {
        return apiPredicates.requireNetwork {
            // These recommendations are always requested without auth. If the response has no
            // data, the result is an empty list.
            apolloApi.queryByAuth(
                requestAuth = false,
                queryToExecute = GetRecommendedMatchupsQuery(
                    input = GetRecommendedMatchupsInput(
                        max_recommendations = maxRecommendations.optional(),
                        players_to_ignore = playerIds,
                    ),
                )
            ).execute().data?.get_recommended_matchups?.mapNotNull { matchupRaw ->
                matchupRaw?.let {
                    // A recommendation missing its opponent, owner player or owner metric is
                    // dropped, as are null entries. One incomplete row never fails the whole list.
                    if (matchupRaw.opponent_player == null ||
                        matchupRaw.owner_player == null ||
                        matchupRaw.owner_metric == null
                    ) return@let null
                    with(it) { this.toTakeEmMatchup() }
                }
            } ?: emptyList()
        }
    }

    override fun queryTopLevelMatchup(id: String, requireAuth: Boolean): Flow<Async<TopLevelMatchupType>> {
        return apiPredicates.requireNetwork {
            // isNoAuthQuery is always the inverse of requireAuth, so the query variables match the
            // auth mode used.
            apolloApi.queryByAuth(
                requestAuth = requireAuth,
                queryToExecute = MatchupByIdQuery(
                    uuid = id,
                    isNoAuthQuery = Optional.present(!requireAuth),
                ),
            ).execute().data?.matchup_by_pk?.matchupByIdFragment?.toTopLevelMatchupType()
        }
    }

    override fun queryTopLevelMatchupDetails(
        id: String,
        requireAuth: Boolean,
    ): Flow<Async<TopLevelMatchupDetails>> =
        apiPredicates.requireNetwork {
            // Unlike queryTopLevelMatchup, this query leaves isNoAuthQuery unset whatever
            // requireAuth is.
            apolloApi.queryByAuth(
                requestAuth = requireAuth,
                queryToExecute = MatchupByIdQuery(
                    uuid = id,
                ),
            ).execute().data?.toTopLevelMatchupDetails()
        }

    override fun isUserInvolved(id: String, userId: String): Flow<Async<Boolean>> =
        apiPredicates.requireNetwork {
            // A null response or missing count is treated as 0. Only a count above 0 reports the
            // user as involved.
            val response = apolloApi.executeNoAuthQuery(
                IsUserInvolvedInMatchupQuery(
                    matchupId = id,
                    userId = userId,
                )
            )

            (response?.data?.matchup_by_pk?.participant_groups_aggregate?.aggregate?.count ?: 0) > 0
        }
    // endregion Each Matchup Queries

}
