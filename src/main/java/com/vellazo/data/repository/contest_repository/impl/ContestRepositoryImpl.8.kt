package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.ActiveScheduleByIdQuery
import com.vellazo.ActiveSportsQuery
import com.vellazo.GetAllowedBetIntervalsQuery
import com.vellazo.LoadPlayerByIdQuery
import com.vellazo.PlayerByIdSubscription
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.apollo.api.extensions.toLucraPlayer
import com.vellazo.apollo.api.extensions.toLucraSchedule
import com.vellazo.apollo.api.extensions.toLucraSchedules
import com.vellazo.apollo.api.extensions.toVellaZo
import com.vellazo.apollo.api.extensions.toSportsInterval
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.handleResponse
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

class ContestRepositoryImpl(
    private val apiPredicates: ApiPredicates,
    private val apolloApi: ApolloApi,
    private val lucraLogger: LucraLogger
) : ContestRepository, CompositeContestRepository {

    override suspend fun queryPlayerById(id: String): Flow<Async<LucraPlayer>> {
        return apolloApi.query(LoadPlayerByIdQuery(id))
            .toFlow()
            .catch {
                // Logging here swallows the error: the flow then completes without emitting, so
                // collectors never get a Fail. Only upstream errors reach this catch; a throw in
                // the mapping below is not caught.
                lucraLogger.logNonFatalException(
                    it,
                    "Query for PlayerByIdSubscription crashed!"
                )
            }
            .flatMapLatest { response ->
                flowOf<Async<LucraPlayer>>(
                    response.data?.player?.toLucraPlayer()?.let { Success(it) }
                        ?: Fail(ApolloErrorsException("query returned empty data"))
                )
            }
    }

    override suspend fun subscribeToPlayer(id: String): Flow<Async<LucraPlayer>> {
        return apolloApi.subscription(PlayerByIdSubscription(id))
            .toFlow()
            .catch {
                // As with the query, a failed subscription ends the stream after logging, with no
                // Fail emitted.
                lucraLogger.logNonFatalException(
                    it,
                    "Subscription for PlayerByIdSubscription crashed!"
                )
            }
            .flatMapLatest { response ->
                flowOf<Async<LucraPlayer>>(
                    response.data?.player?.toLucraPlayer()?.let { Success(it) }
                        ?: Fail(ApolloErrorsException("query returned empty data"))
                )
            }
    }

    override suspend fun queryAllowedBetIntervals(scheduleId: String): Flow<Async<List<SportsInterval>>> {
        // With no catch, upstream errors reach the collector as exceptions instead of a Fail.
        return apolloApi.query(GetAllowedBetIntervalsQuery(scheduleId))
            .toFlow()
            .flatMapLatest { response ->
                flowOf<Async<List<SportsInterval>>>(
                    response.data?.sportIntervals?.map { it.toSportsInterval() }?.let { Success(it) }
                        ?: Fail(ApolloErrorsException("query returned empty data"))
                )
            }
    }

    override fun queryScheduleById(scheduleId: String): Flow<Async<LucraSchedule>> {
        return apiPredicates.requireNetworkAndAuth {
            val schedules = apolloApi.executeQuery(ActiveScheduleByIdQuery(scheduleId))
                ?.data?.schedules
            // Null data and an empty list both count as missing; the thrown IllegalStateException
            // is left to requireNetworkAndAuth.
            if (schedules.isNullOrEmpty()) {
                error("Unable to find active schedule with id $scheduleId")
            }
            // If several schedules come back for the id, only the first is used.
            schedules.first().scheduleFragment.toLucraSchedule()
        }
    }

    override fun queryActiveSports() = flow {
        val activeSports = apolloApi.query(ActiveSportsQuery())
        val emitValue = handleResponse(activeSports) {
            // Null data yields an empty list rather than a Fail.
            it?.toVellaZo()
                ?.sortedBy { sport -> sport.name }
                .orEmpty()
        }
        emit(emitValue)
    }

    override fun queryActiveSportsAndSchedules() = flow {
        // Errors while loading become a Fail; the emit itself stays outside the try.
        val emitValue: Async<Pair<List<LucraSport>, List<LucraSchedule>>> = try {
            val activeSports = apolloApi.query(ActiveSportsQuery())
            handleResponse(activeSports) { query ->
                val activeSchedules = query?.toLucraSchedules().orEmpty()
                // Unlike queryActiveSports, sports here are not sorted by name.
                val activeSports = query?.toVellaZo().orEmpty()
                activeSports to activeSchedules
            }
        } catch (e: Exception) {
            // The message embeds the caught exception's toString.
            Fail(ApolloErrorsException("An unexpected error has occurred $e"))
        }
        emit(emitValue)
    }

}
