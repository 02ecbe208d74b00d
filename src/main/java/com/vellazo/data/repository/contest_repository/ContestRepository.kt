/*
 * Declares the contract for contest and matchup data: sharing, accepting, declining and cancelling
 * contests, creating and accepting player and team matchups, and querying or subscribing to
 * sports, schedules, players and featured games. Most members return a Flow of Async, so callers
 * collect a stream and read each emitted Async rather than receiving one value. The exceptions are
 * cancelGYPContest, queryRecreationalGameById, subscribeTopLevelMatchupTypeContests and the two
 * Unit-returning cancel calls. Every findAndSub member and both headless subscribe members take a
 * CoroutineScope from the caller. Several Flow-returning members are also suspend, so even
 * obtaining the Flow needs a coroutine.
 */
package com.vellazo.data.repository.contest_repository

import com.vellazo.LucraShare
import com.vellazo.RecommendedMatchup
import com.vellazo.Reward
import com.vellazo.common.Async
import com.vellazo.matchup.CreateGamesOutput
import com.vellazo.matchup.FeaturedGameGroup
import com.vellazo.matchup.FeaturedGameItem
import com.vellazo.matchup.GamesMatchupType
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.RecreationalGameCategory
import com.vellazo.matchup.RecreationalGameDetails
import com.vellazo.matchup.TakeEmMatchup
import com.vellazo.matchup.TopLevelMatchupDetails
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.matchup.sports_impl.SportsInterval
import com.vellazo.sports_contests.LucraContest
import com.vellazo.sports_contests.LucraPlayer
import com.vellazo.sports_contests.LucraSchedule
import com.vellazo.sports_contests.LucraSport
import com.vellazo.sports_contests.LucraTeam
import com.vellazo.sports_contests.ShareItem
import com.vellazo.sports_contests.WinState
import com.vellazo.type.OrderByEnum
import com.vellazo.type.RecommendedPlayersSortPriorityOrder

import kotlin.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface ContestRepository {
    suspend fun sendResult(
        contestId: String,
        winState: WinState
    ): Flow<Async<Boolean>>

    /**
     * teamId defaults to null, so existing calls that pass only the contest and share items
     * compile unchanged if a team is added later.
     */
    suspend fun shareContest(
        contestId: String,
        shareItems: List<ShareItem>,
        teamId: String? = null
    ): Flow<Async<Boolean>>

    /**
     * Share a contest with the specific intention of the receipants teaming up together.
     */
    suspend fun shareContestTeamUp(contestId: String, shareItems: List<ShareItem>): Flow<Async<Boolean>>

    /**
     * Takes the whole GamesMatchupType rather than an id, and yields a nullable String inside the
     * Async, so callers must handle a successful emission with no value.
     */
    suspend fun acceptContest(
        gamesMatchupType: GamesMatchupType,
        isLucraBucks: Boolean,
        teamId: String? = null
    ): Flow<Async<String?>>

    /**
     * Keyed by a share id, not a contest id, unlike sendResult and shareContest.
     */
    suspend fun declineContest(shareId: String): Flow<Async<Boolean>>

    /**
     * Suspends and returns a plain Boolean, with no Flow or Async wrapper, so failure reporting
     * differs from the other cancel calls.
     */
    suspend fun cancelGYPContest(contestId: String): Boolean

    /**
     * Takes no id, so it cannot target one matchup; it pairs with subscribeTopLevelMatchupHeadless
     * by name only.
     */
    fun cancelHeadlessMatchupSubscription()

    fun cancelHeadlessMatchupDetailsSubscription()

    /**
     * Every parameter has a default: an empty sport list, a limit of 50 and ALL_GAMES ordering, so
     * a bare call is valid.
     */
    fun getRecommendedPlayers(
        allowedSportIds: List<String> = emptyList(),
        limit: Int = 50,
        metricId: String? = null,
        playerIdToCompare: String? = null,
        roundName: String? = null,
        scheduleId: String? = null,
        searchText: String? = null,
        sortPriorityOrder: RecommendedPlayersSortPriorityOrder = RecommendedPlayersSortPriorityOrder.ALL_GAMES,
        teamId: String? = null
    ): Flow<Async<List<LucraPlayer>>>

    suspend fun queryAllowedBetIntervals(scheduleId: String): Flow<Async<List<SportsInterval>>>

    /**
     * The result pairs a nullable String with the contest list; with cursor and limit as inputs,
     * it has the shape of a paged query. The sports filter defaults to null here but to an empty
     * list in getRecommendedPlayers.
     */
    fun queryContests(
        requireAuth: Boolean,
        fromAmount: Int,
        toAmount: Int,
        searchText: String? = null,
        sports: List<String>? = null,
        orderBy: OrderByEnum? = null,
        cursor: String? = null,
        limit: Int? = null,
        playerIds: List<String>? = null,
        scheduleIds: List<String>? = null,
        teamIds: List<String>? = null,
    ): Flow<Async<Pair<String?, List<LucraContest>>>>

    /**
     * Unlike queryContests, cursor has no default, so every call must pass it, even as null.
     */
    suspend fun queryMatchupTypes(
        requireAuth: Boolean,
        fromAmount: Int,
        toAmount: Int,
        orderBy: OrderByEnum? = null,
        scheduleIds: List<String>? = null,
        searchText: String? = null,
        sportIds: List<String>? = null,
        playerIds: List<String>? = null,
        limit: Int? = null,
        cursor: String?,
    ): Flow<Async<Pair<String?, List<MatchupType>>>>

    fun findAndSubRecommendedMatchups(
        coroutineScope: CoroutineScope,
        isAuth: Boolean = true
    ): Flow<Async<List<RecommendedMatchup>>>

    /**
     * Emits bare lists without Async, so this stream carries no loading or error state.
     */
    suspend fun subscribeTopLevelMatchupTypeContests(
        contestIds: List<String>,
        isAuth: Boolean = true
    ): Flow<List<TopLevelMatchupType>>

    /**
     * noCache comes first with a default while coroutineScope and id have none, so positional
     * calls must still supply noCache; named arguments avoid that.
     */
    fun findAndSubTopLevelMatchup(
        noCache: Boolean =  false,
        coroutineScope: CoroutineScope,
        id: String,
        metadata: String = "",
        skipProfessionalStats: Boolean = false
    ): Flow<Async<TopLevelMatchupType>>

    fun findAndSubIRLContest(
        coroutineScope: CoroutineScope,
        id: String
    ): Flow<Async<GamesMatchupType?>>

    fun getRecommendedTeamScheduleSports(): Flow<Async<List<LucraSport>>>

    fun getRecommendedTeamSchedules(
        limit: Int = 50,
        allowedSportIds: List<String> = emptyList()
    ): Flow<Async<List<LucraSchedule>>>

    fun getTeamVTeamMetric(
        sportId: String
    ): Flow<Async<String?>>

    fun isUserInvolved(id: String, userId: String): Flow<Async<Boolean>>

    fun queryActiveSports(): Flow<Async<List<LucraSport>>>

    fun queryActiveSchedules(): Flow<Async<List<LucraSchedule>>>

    /**
     * Returns sports and schedules together in one Pair, an alternative to calling
     * queryActiveSports and queryActiveSchedules separately.
     */
    fun queryActiveSportsAndSchedules(): Flow<Async<Pair<List<LucraSport>, List<LucraSchedule>>>>

    /**
     * Returns the same Pair shape as queryContests but offers no cursor or limit input.
     */
    fun queryContestsFilteringByLeagueOrPlayerID(
        requireAuth: Boolean,
        playerIds: List<String>,
        fromAmount: Int,
        toAmount: Int,
    ):  Flow<Async<Pair<String?, List<LucraContest>>>>

    suspend fun queryFeaturedGameGroups(): Flow<Async<List<FeaturedGameGroup>>>

    fun queryFeaturedGamesItems(
        includeClosedTournaments: Boolean = false,
        includePrivateViewableTournaments: Boolean = true,
        locationId: String? = null,
        userIsAuthed: Boolean = true,
    ): Flow<Async<List<FeaturedGameItem>>>

    suspend fun queryIRLCategories(): Flow<Async<List<RecreationalGameCategory>>>

    suspend fun queryRecommendedMatchups(): Flow<Async<List<RecommendedMatchup>>>

    suspend fun queryRecentGames(): Flow<Async<List<RecreationalGameDetails>>>

    fun queryScheduleById(scheduleId: String): Flow<Async<LucraSchedule>>

    fun queryTakeEmMatchups(
        playerIds: List<String>,
        maxRecommendations: Int = 10,
    ): Flow<Async<List<TakeEmMatchup>>>

    /**
     * requireAuth defaults to false here, whereas queryGYPContest defaults it to true.
     */
    fun queryTopLevelMatchup(
        id: String,
        requireAuth: Boolean = false
    ): Flow<Async<TopLevelMatchupType>>

    fun queryTopLevelMatchupDetails(
        id: String,
        requireAuth: Boolean = false
    ): Flow<Async<TopLevelMatchupDetails>>

    fun queryGYPContest(id: String, requireAuth: Boolean = true): Flow<Async<GamesMatchupType?>>

    /**
     * Suspends and returns a single Async directly rather than a stream.
     */
    suspend fun queryRecreationalGameById(gameId: String): Async<RecreationalGameDetails>

    fun remindFriends(shares: List<LucraShare>): Flow<Async<Boolean>>

    fun searchPlayers(
        searchText: String,
        allowedSport: List<LucraSport>,
        schedule: LucraSchedule,
        team: LucraTeam
    ): Flow<Async<List<LucraPlayer>>>

    fun searchPlayersByMetric(
        searchText: String,
        metricId: String
    ): Flow<Async<List<LucraPlayer>>>

    suspend fun subscribeToPlayer(id: String): Flow<Async<LucraPlayer>>

    fun subscribeTopLevelMatchupHeadless(
        coroutineScope: CoroutineScope,
        id: String
    ): Flow<Async<TopLevelMatchupType>>

    fun subscribeTopLevelMatchupDetailsHeadless(
        coroutineScope: CoroutineScope,
        id: String,
        skipProfessionalStats: Boolean = false
    ): Flow<Async<TopLevelMatchupDetails>>

    suspend fun queryPlayerById(id: String): Flow<Async<LucraPlayer>>

    /**
     * All four filters are nullable but have no defaults, so callers must pass each one
     * explicitly.
     */
    suspend fun searchUserMatchupsByMetadata(
        gameId: String?,
        locationId: String?,
        matchupId: String?,
        matchupMetadata: Map<String, Any?>?,
    ): Flow<Async<List<String>>>

    /**
     * Yields a nullable String inside the Async on creation, the same shape as
     * createTeamVTeamMatchup.
     */
    suspend fun createPlayerVPlayerMatchup(
        ownerSpread: Double,
        ownerPlayerId: String,
        opponentPlayerId: String,
        ownerMetricId: String,
        opponentMetricId: String,
        reward: Reward
    ): Flow<Async<String?>>

    suspend fun createTeamVTeamMatchup(
        metricId: String,
        scheduleId: String,
        spread: Double,
        ownerTeamId: String,
        opponentTeamId: String,
        reward: Reward
    ): Flow<Async<String?>>

    /**
     * Takes the full TopLevelMatchupType plus a Reward, mirroring acceptTvtTopLevelMatchup, which
     * has the same signature for the team variant.
     */
    suspend fun acceptPvpTopLevelMatchup(
        topLevelMatchupType: TopLevelMatchupType,
        reward: Reward
    ): Flow<Async<Boolean>>

    suspend fun acceptTvtTopLevelMatchup(
        topLevelMatchupType: TopLevelMatchupType,
        reward: Reward
    ): Flow<Async<Boolean>>

    suspend fun cancelPvpMatchup(matchupId: String): Flow<Async<Boolean>>

    suspend fun cancelTvtMatchup(matchupId: String): Flow<Async<Boolean>>

    /**
     * amount is a Double and the output is nullable, so a successful Async may still carry no
     * CreateGamesOutput.
     */
    suspend fun createIRLContest(
        irlGameId: String,
        amount: Double
    ): Flow<Async<CreateGamesOutput?>>

    /**
     * The Boolean inside the Async is nullable, unlike the other Boolean results in this
     * interface.
     */
    suspend fun updateMatchupPublicStatus(
        matchupId: String,
        isPublic: Boolean
    ): Flow<Async<Boolean?>>
}
