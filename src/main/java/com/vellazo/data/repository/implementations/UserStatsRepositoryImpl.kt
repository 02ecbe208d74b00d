/*
 * Fetches a user's statistics over GraphQL through the Apollo client and maps each response to
 * domain models. Every method turns the requested time period into its DTO form, wraps it in
 * Optional.present so the variable is always sent, runs one query and maps the returned data. The
 * overall and per-game methods catch exceptions from the query, log them as non-fatal and return
 * null. The player, opponent and head-to-head methods let those exceptions reach the caller.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.apollo.api.extensions.ApolloNullResponseError
import com.apollographql.apollo3.api.Optional
import com.vellazo.FriendStatsV3Query
import com.vellazo.UserGamesStatsQuery
import com.vellazo.UserOpponentStatsQuery
import com.vellazo.UserPlayerStatsQuery
import com.vellazo.UserStatsV4Query
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.data.mappers.toDTO
import com.vellazo.data.mappers.toDomain
import com.vellazo.data.repository.UserStatsRepository
import com.vellazo.logger.LucraLogger
import com.vellazo.stats.GameStats
import com.vellazo.stats.HeadToHeadStats
import com.vellazo.stats.OpponentStats
import com.vellazo.stats.PlayerStats
import com.vellazo.stats.UserStatTimePeriod
import com.vellazo.stats.UserStats

internal class UserStatsRepositoryImpl(
    private val api: ApolloApi,
    private val lucraLogger: LucraLogger,
) : UserStatsRepository {
    override suspend fun getUserStats(timePeriods: UserStatTimePeriod): UserStats? {
        val response = try {
            api.query(UserStatsV4Query(Optional.present(timePeriods.toDTO()))).execute()
        } catch (e: Exception) {
            lucraLogger.logNonFatalException(e, "[getUserStats] Failed to load user stats")
            null
        }
        // Returns null both when the request threw and when the response carried no data.
        return response?.data?.toDomain()
    }

    override suspend fun getUserGameStats(timePeriods: UserStatTimePeriod): List<GameStats>? {
        val response = try {
            api.query(UserGamesStatsQuery(Optional.present(timePeriods.toDTO()))).execute()
        } catch (e: Exception) {
            lucraLogger.logNonFatalException(e, "[getUserGameStats] Failed to load user game stats")
            null
        }
        // filterNotNull drops null entries before mapping, so three server entries with one null
        // yield two GameStats.
        return response?.data?.user_games_stats_v4?.filterNotNull()?.map { it.toDomain() }
    }

    override suspend fun getUserPlayerStats(timePeriods: UserStatTimePeriod): List<PlayerStats>? {
        // With no try block here, an exception from execute propagates to the caller.
        val response = api.query(UserPlayerStatsQuery(Optional.present(timePeriods.toDTO()))).execute()
        return response.data?.user_player_stats?.filterNotNull()?.map{ it.toDomain() }
    }

    override suspend fun getUserOpponentStats(timePeriods: UserStatTimePeriod): List<OpponentStats>? {
        val response = api.query(UserOpponentStatsQuery(Optional.present(timePeriods.toDTO()))).execute()
        return response.data?.user_opponent_stats_v4?.filterNotNull()?.map{ it.toDomain() }
    }

    override suspend fun getHeadToHeadStats(timePeriods: UserStatTimePeriod, friendId: String): HeadToHeadStats {
        val response =
            api.query(FriendStatsV3Query(Optional.present(timePeriods.toDTO()), friendId)).execute()
        // Unlike the list methods, a response without data is not turned into null but into a
        // thrown ApolloNullResponseError.
        return response.data?.toDomain() ?: throw ApolloNullResponseError()
    }
}
