package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.GamesFeaturedQuery
import com.vellazo.GetRecommendedPlayersQuery
import com.vellazo.IRLCompletedContestsQuery
import com.vellazo.IRLInProgressContestsQuery
import com.vellazo.SearchPlayersByMetricQuery
import com.vellazo.SearchPlayersQuery
import com.vellazo.SentIRLContestInvitesQuery
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toLucraPlayer
import com.vellazo.apollo.api.extensions.toFeaturedGameGroup
import com.vellazo.apollo.api.extensions.toRecreationalGameDetails
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.handleResponse
import com.vellazo.matchup.FeaturedGameGroup
import com.vellazo.matchup.RecreationalGameDetails
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import com.vellazo.sports_contests.LucraTeam
import com.vellazo.type.GetRecommendedPlayersInput
import com.vellazo.type.RecommendedPlayersSortPriorityOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.zip

class ContestRepositoryImpl internal constructor(
    private val authManager: AuthManager,
    private val apiPredicates: ApiPredicates,
    internal val apolloApi: ApolloApi
) : ContestRepository, CompositeContestRepository {

    override fun getRecommendedPlayers(
        allowedSportIds: List<String>,
        limit: Int,
        metricId: String?,
        playerIdToCompare: String?,
        roundName: String?,
        scheduleId: String?,
        searchText: String?,
        sortPriorityOrder: RecommendedPlayersSortPriorityOrder?,
        teamId: String?
    ): Flow<Async<List<LucraPlayer>>> = flow {
        // Loading is emitted before the query, so collectors always see it first, even when the
        // query fails at once.
        emit(Loading())
        try {
            // Only limit goes through as a plain value. Every other filter is wrapped with
            // optional, including the sport id list.
            val response =
                apolloApi.query(
                    GetRecommendedPlayersQuery(
                        GetRecommendedPlayersInput(
                            allowedSportIds = optional(allowedSportIds),
                            limit = limit,
                            metricId = optional(metricId),
                            playerIdToCompare = optional(playerIdToCompare),
                            roundName = optional(roundName),
                            scheduleId = optional(scheduleId),
                            searchText = optional(searchText),
                            sortPriorityOrder = optional(sortPriorityOrder),
                            teamId = optional(teamId)
                        )
                    )
                ).handleResponse { data ->
                    data?.get_recommended_players?.filterNotNull()?.mapNotNull {
                        // Entries with no player or fragment are dropped. The ranking comes from
                        // the outer entry and overrides the one on the converted player.
                        it.player
                            ?.playerFragment
                            ?.toLucraPlayer()
                            ?.copy(alteredRanking = it.alteredRanking)
                    }.orEmpty()
                }
            emit(response)
        } catch (e: Exception) {
            // Any exception from the query or the mapping ends the flow with Fail instead of
            // rethrowing to the collector.
            emit(Fail(e))
        }
    }

    override fun searchPlayers(
        searchText: String,
        allowedSport: List<LucraSport>?,
        schedule: LucraSchedule?,
        team: LucraTeam?
    ): Flow<Async<List<LucraPlayer>>> = flow {
        emit(Loading())
        try {
            val response =
                apolloApi.query(
                    SearchPlayersQuery(
                        searchText = searchText,
                        sportIds = optional(allowedSport?.map { it.id }),
                        scheduleId = optional(schedule?.id),
                        teamId = optional(team?.id)
                    )
                ).handleResponse { data ->
                    data?.search_players?.filterNotNull()?.mapNotNull {
                        // A null search_players list becomes an empty list. Null elements are
                        // removed before conversion.
                        it.playerFragment.toLucraPlayer()
                    }.orEmpty()
                }
            emit(response)
        } catch (e: Exception) {
            emit(Fail(e))
        }
    }

    override fun searchPlayersByMetric(
        searchText: String,
        metricId: String?
    ): Flow<Async<List<LucraPlayer>>> = flow {
        emit(Loading())
        try {
            val response =
                apolloApi.query(
                    SearchPlayersByMetricQuery(
                        searchText = searchText,
                        metricId = optional(metricId)
                    )
                ).handleResponse { data ->
                    data?.search_players?.filterNotNull()?.mapNotNull {
                        // This uses the same empty-list handling as searchPlayers. Only the search
                        // text and metric filter the query.
                        it.playerFragment.toLucraPlayer()
                    }.orEmpty()
                }
            emit(response)
        } catch (e: Exception) {
            emit(Fail(e))
        }
    }

    override suspend fun queryFeaturedGameGroups(): Flow<Async<List<FeaturedGameGroup>>> =
        apiPredicates.requireNetwork {
            // A response with no data yields an empty list rather than a failure.
            val contests = apolloApi.executeQuery(GamesFeaturedQuery())?.data?.toFeaturedGameGroup().orEmpty()
            contests
        }

    /**
     * Each zip pairs the nth emission of one flow with the nth of the other and stops when either
     * flow completes. The final list order is in-progress, then completed, then sent invites. No
     * Loading is emitted here. The user id is read once per query.
     */
    override suspend fun queryRecentGames(): Flow<Async<List<RecreationalGameDetails>>> =
        apolloApi.query(IRLCompletedContestsQuery(authManager.requireUserId(), false)).toFlow()
            .zip(apolloApi.query(SentIRLContestInvitesQuery(authManager.requireUserId())).toFlow()) { completed, sent ->
                completed.data?.toRecreationalGameDetails().orEmpty() +
                    sent.data?.toRecreationalGameDetails().orEmpty()
            }.let {
                // In-progress games go in front of the completed and sent games combined above, so
                // they lead the list.
                it.zip(
                    apolloApi.query(
                        IRLInProgressContestsQuery(authManager.requireUserId())
                    ).toFlow()
                ) { games, inProgress ->
                    inProgress.data?.toRecreationalGameDetails().orEmpty() + games
                }
            }.flatMapLatest { games ->
                flowOf<Async<List<RecreationalGameDetails>>>(Success(games))
            }
            .flowOn(Dispatchers.IO)
            .catch { emit(Fail(it)) }
}
