/*
 * Implements the recommended-tournaments repository over the tournament service, with each call
 * wrapped in ForgeApi.execute. Recommendation lookups give Success with mapped domain objects, or
 * Fail with the error entity. Leaderboard lookups give the mapped entry, or log a breadcrumb and
 * return null. Both rethrow coroutine cancellation.
 */
package com.vellazo.data.repository.tournament_repository

import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.mappers.toDomain
import com.vellazo.forge.api.ForgeApi
import com.vellazo.forge.api.tournament.ForgeTournamentService
import com.vellazo.logger.LucraLogger
import com.vellazo.tournament.RecommendedTournament
import com.vellazo.tournament.TournamentLeaderboardEntry
import java.util.concurrent.CancellationException

class RecommendedTournamentsRepositoryImpl(
    private val forgeApi: ForgeApi,
    private val forgeTournamentService: ForgeTournamentService,
    private val logger: LucraLogger,
) : RecommendedTournamentsRepository {

    override suspend fun getRecommended(gameId: String?): Async<List<RecommendedTournament>> {
        return try {
            val response = forgeApi.execute {
                // recommendForEnteredGames is always true here, so gameId is the only input
                // callers vary.
                forgeTournamentService.getRecommended(
                    gameId = gameId,
                    recommendForEnteredGames = true,
                )
            }
            Success(response.map { it.toDomain() })
        } catch (ex: CancellationException) {
            // This catch must come before the generic Exception catch, which would otherwise turn
            // cancellation into a Fail.
            throw ex
        } catch (ex: Exception) {
            // The Fail carries both the raw exception and the error entity derived from it.
            Fail(ex, forgeApi.getErrorEntity(ex))
        }
    }

    override suspend fun getMyLeaderboardEntry(tournamentId: String?): TournamentLeaderboardEntry? {
        return try {
            forgeApi.execute {
                // tournamentId is passed on unchanged, even when null.
                forgeTournamentService.getMyLeaderboardEntry(tournamentId)
            }.toDomain()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            // Failures are logged and reported as null.
            logger.breadcrumb("Tournament leaderboard/me load failed for $tournamentId: ${ex.message}")
            null
        }
    }
}
