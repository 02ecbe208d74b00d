package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.Optional
import com.vellazo.ActiveSportsQuery
import com.vellazo.GetRecommendedTeamsQuery
import com.vellazo.GetSchedulesWithProjectedSpreadQuery
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toLucraSchedule
import com.vellazo.apollo.api.extensions.toLucraSchedules
import com.vellazo.apollo.api.extensions.toLucraSport
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.handleResponse
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import com.vellazo.type.GetRecommendedTeamsInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ContestRepositoryImpl(
    private val apolloApi: ApolloApi
) : ContestRepository, CompositeContestRepository {

    /**
     * Emits exactly one value and no Loading first, unlike the other two queries.
     */
    override fun queryActiveSchedules(): Flow<Async<List<LucraSchedule>>> {
        return flow {
            val async = try {
                val response = apolloApi.query(ActiveSportsQuery())
                response.handleResponse { data ->
                    data?.toLucraSchedules() ?: emptyList()
                }
            } catch (e: Exception) {
                // The caught exception survives only as text in the message, not as a cause.
                Fail(ApolloErrorsException("An unexpected error has occurred $e"))
            }
            emit(async)
        }
    }

    override fun getRecommendedTeamScheduleSports(): Flow<Async<List<LucraSport>>> {
        return flow {
            // Collectors always see Loading before the outcome.
            emit(Loading())
            try {
                // Schedules often share a sport, so sports are deduplicated by id, keeping the
                // first occurrence in schedule order.
                emit(
                    apolloApi.query(
                        GetSchedulesWithProjectedSpreadQuery()
                    ).handleResponse { data ->
                        data?.schedules?.map { schedule ->
                            schedule.sport.sportFragment.toLucraSport()
                        }?.distinctBy { it.id } ?: emptyList()
                    }
                )
            } catch (ex: Exception) {
                emit(Fail(ex))
            }
        }
    }

    override fun getRecommendedTeamSchedules(
        limit: Int,
        allowedSportIds: List<String>
    ): Flow<Async<List<LucraSchedule>>> {
        return flow {
            emit(Loading())
            try {
                // Only the best recommendations are requested, and at most limit of them; teams
                // without a schedule are dropped, so fewer may come back.
                val result = apolloApi.query(
                    GetRecommendedTeamsQuery(
                        inputs = GetRecommendedTeamsInput(
                            // An empty id list means no sport filter
                            sportIds = (if (allowedSportIds.isEmpty()) null else allowedSportIds).optional(),
                            bestOnly = Optional.present(true),
                            results = limit,
                        )
                    )
                ).handleResponse { data ->
                    data?.get_recommended_teams?.filterNotNull()?.mapNotNull { team ->
                        team.schedule?.scheduleFragment?.toLucraSchedule()
                    } ?: emptyList()
                }
                // If invoking the result throws, the catch below emits Fail instead, so a failing
                // result is never emitted as is.
                result()
                emit(result)
            } catch (ex: Exception) {
                emit(Fail(ex))
            }
        }
    }
}
