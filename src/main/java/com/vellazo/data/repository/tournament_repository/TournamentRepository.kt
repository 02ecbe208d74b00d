/*
 * Declares the contract for tournament data: lookups by id, user rewards, joining, score
 * submission, attempt and location queries, and pool listings. Every member returns a Flow of
 * Async around its result, so callers collect values rather than receive them directly. The four
 * id lookups are plain functions, while all other members are suspend functions and need a
 * coroutine.
 */
package com.vellazo.data.repository.tournament_repository

import com.vellazo.common.Async
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.matchup.AffectedIds
import com.vellazo.matchup.MatchupJoinInfo
import com.vellazo.matchup.RecommendedPoolTournamentLight
import com.vellazo.matchup.TournamentAttemptData
import com.vellazo.matchup.TournamentLocation
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.matchup.UiTournamentDetails
import com.vellazo.matchup.UserCombinedRewards
import com.vellazo.matchup.UserReward

import kotlinx.coroutines.flow.Flow

interface TournamentRepository {
  fun findMatchupJoinInfo(
    id: String,
    requireAuth: Boolean? = null
  ): Flow<Async<MatchupJoinInfo>>

  /**
   * Both leaderboard paging values default to null, so a caller may leave paging unset.
   */
  fun findTournamentDetailsUi(
    id: String,
    requireAuth: Boolean? = null,
    leaderboardLimit: Int? = null,
    leaderboardOffset: Int? = null,
  ): Flow<Async<UiTournamentDetails>>

  fun findTournamentGameId(
    id: String,
    requireAuth: Boolean? = null
  ): Flow<Async<String>>

  fun findTournamentMatchup(
    id: String,
    userId: String? = null
  ): Flow<Async<TournamentMatchupType>>

  /**
   * Every filter defaults to null, so a call with no arguments passes no filter values.
   */
  suspend fun getUserRewards(
    tournamentId: String? = null,
    activeInCarousel: Boolean? = null,
    viewed: Boolean? = null,
    claimed: Boolean? = null
  ) : Flow<Async<List<UserReward>>>

    /**
     * Takes the same flags as getUserRewards but no tournamentId, and returns one combined value
     * instead of a list.
     */
    suspend fun getUserCombinedRewards(
    activeInCarousel: Boolean? = null,
    viewed: Boolean? = null,
    claimed: Boolean? = null
    ): Flow<Async<UserCombinedRewards>>

  /**
   * velveTecContext has no default, so callers must always pass it.
   */
  suspend fun joinTournament(
    velveTecContext: VelveTecContext,
    matchupId: String,
    privateJoinCode: String? = null
  ) : Flow<Async<Boolean>>

  suspend fun markRewardViewed(rewardId: String): Flow<Async<Boolean>>
  suspend fun markRewardClaimed(rewardId: String): Flow<Async<Boolean>>

  suspend fun markRoundAsComplete(
    tournamentId: String,
    attempt: Int
  ): Flow<Async<String>>

  /**
   * Needs a non-null tournamentId and string-only metadata, and yields the matchup.
   */
  suspend fun submitScore(
    score: Double,
    tournamentId: String,
    metadata: Map<String, String>,
    isFinal: Boolean
  ): Flow<Async<TournamentMatchupType>>

  /**
   * Unlike submitScore, every id and both maps may be null, map values may be any type, and the
   * result is AffectedIds.
   */
  suspend fun submitScoreByMetadata(
    score: Double,
    gameId: String?,
    locationId: String?,
    matchupId: String?,
    metadata: Map<String, Any?>?,
    matchupMetadata: Map<String, Any?>?,
    isFinal: Boolean
  ): Flow<Async<AffectedIds>>

  /**
   * The wrapped result is nullable, so a collected value may hold null.
   */
  suspend fun tournamentByCode(code: String): Flow<Async<TournamentMatchupType?>>

  suspend fun queryTournamentAttemptData(
    tournamentId: String
  ): Flow<Async<TournamentAttemptData?>>

  suspend fun queryTournamentLocations(
  ): Flow<Async<List<TournamentLocation>?>>

  suspend fun autoJoinTournaments(
    velveTecContext: VelveTecContext
  ): Flow<Async<AutoJoinTournamentsResponse?>>

  /**
   * limit has no default, so each caller must pass it, while both include flags default to false.
   */
  suspend fun queryPoolTournaments(
    locationId: String? = null,
    limit: Int,
    offset: Int? = null,
    includeClosed: Boolean = false,
    includePrivateViewableTournaments: Boolean = false
  ): Flow<Async<List<TournamentMatchupType>>>

  /**
   * Same parameters as queryPoolTournaments, but yields light entries.
   */
  suspend fun queryPoolTournamentsLight(
    locationId: String? = null,
    limit: Int,
    offset: Int? = null,
    includeClosed: Boolean = false,
    includePrivateViewableTournaments: Boolean = false
  ): Flow<Async<List<RecommendedPoolTournamentLight>>>
}
