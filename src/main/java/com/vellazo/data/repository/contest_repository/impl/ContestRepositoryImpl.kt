package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.LucraShare
import com.vellazo.PublicContestsQuery
import com.vellazo.PublicMatchupsQuery
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.SubForQueryFlow
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toLucraContest
import com.vellazo.apollo.api.extensions.toTopLevelMatchupType
import com.vellazo.auth.AuthException
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.events.EventService
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.sports_contests.LucraContest
import com.vellazo.type.OrderByEnum
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Serves the public contest and matchup feeds as flows of Async pages, each a pair of next cursor
 * and items. Queries run on Dispatchers.IO, and any error other than cancellation is logged and
 * ends the flow without reaching the collector.
 */
internal class ContestRepositoryImpl(
    private val authManager: AuthManager,
    private val apiPredicates: ApiPredicates,
    private val apolloApi: ApolloApi,
    private val compositeContestRepository: CompositeContestRepository,
    private val eventService: EventService,
    private val velveTecHandler: VelveTecHandler,
    private val lucraLogger: LucraLogger,
) : ContestRepository, CompositeContestRepository {
    private var contestSubscription: SubForQueryFlow = apolloApi.createSubForQueryFlow()
    private var headlessMatchupSubscription: SubForQueryFlow = apolloApi.createSubForQueryFlow()
    private var headlessMatchupDetailsSubscription: SubForQueryFlow = apolloApi.createSubForQueryFlow()
    private var irlContestSubscription: SubForQueryFlow = apolloApi.createSubForQueryFlow()
    private var recommendedMatchupsSubscription: SubForQueryFlow = apolloApi.createSubForQueryFlow()

    // Empty when nobody is signed in.
    private val currentUserId: String
        get() = try {
            authManager.requireUserId()
        } catch (_: AuthException.NotSignedIn) {
            ""
        }

    override fun remindFriends(shares: List<LucraShare>): Flow<Async<Boolean>> =
        apiPredicates.requireNetworkAndAuth {
            // True is emitted only after remindFriends returns. Any error is swallowed by the
            // catch below, so the flow then ends with no further value.
            eventService.remindFriends(shares)
            true
        }
            .catch { }

    /**
     * Only the player and amount filters are passed, so every other filter takes the defaults
     * declared for queryContests.
     */
    override fun queryContestsFilteringByLeagueOrPlayerID(
        requireAuth: Boolean,
        playerIds: List<String>,
        fromAmount: Int,
        toAmount: Int,
    ): Flow<Async<Pair<String?, List<LucraContest>>>> =
        queryContests(
            playerIds = playerIds,
            fromAmount = fromAmount,
            toAmount = toAmount,
            requireAuth = requireAuth,
        )

    override suspend fun queryMatchupTypes(
        requireAuth: Boolean,
        fromAmount: Int,
        toAmount: Int,
        orderBy: OrderByEnum?,
        scheduleIds: List<String>?,
        searchText: String?,
        sportIds: List<String>?,
        playerIds: List<String>?,
        limit: Int?,
        cursor: String?
    ): Flow<Async<Pair<String?, List<MatchupType>>>> =
        queryMatchups(
            cursor = cursor,
            limit = limit,
            orderBy = orderBy,
            scheduleIds = scheduleIds,
            searchText = searchText,
            sportIds = sportIds,
            playerIds = playerIds,
            requireAuth = requireAuth,
        )
            .catch { throwable ->
                if (throwable !is CancellationException) {
                    // Cancellation is not logged because it is the normal way collection stops,
                    // not a query failure.
                    lucraLogger.logNonFatalException(
                        throwable = throwable,
                        msg = "Query for PublicMatchups crashed!",
                    )
                }
            }
            .flowOn(Dispatchers.IO)
            .cancellable()

    private fun queryMatchups(
        cursor: String?,
        limit: Int?,
        orderBy: OrderByEnum?,
        scheduleIds: List<String>?,
        searchText: String?,
        sportIds: List<String>?,
        playerIds: List<String>?,
        teamIds: List<String>? = null,
        requireAuth: Boolean,
    ): Flow<Async<Pair<String?, List<TopLevelMatchupType>>>> =
        apiPredicates.requireNetwork {
            val response = apolloApi.queryByAuth(
                requireAuth = requireAuth,
                query = PublicMatchupsQuery(
                    limit = limit.optional(),
                    cursor = cursor.optional(),
                    order_by = orderBy.optional(),
                    search = searchText.optional(),
                    sport_id = sportIds.optional(),
                    schedule_id = scheduleIds.optional(),
                    team_id = teamIds.optional(),
                    player_id = playerIds.optional(),
                    is_leaderboard_request = true.optional(),
                    lucra_user_id = currentUserId,
                ),
            ).execute()
            // A null entry or a null matchup throws here, which the catch below logs before ending
            // the flow.
            val matchups: List<TopLevelMatchupType> =
                response.data?.matchup_public_feed?.map { it?.matchup!!.matchupFragment.toTopLevelMatchupType() }
                    .orEmpty()
            // The page cursor is read from the first entry. With three entries whose cursors are
            // "a", "b" and "c", nextCursor is "a". An empty or missing feed gives null.
            val nextCursor = response.data?.matchup_public_feed?.map { it?.cursor }?.firstOrNull()
            nextCursor to matchups
        }
            .catch { throwable ->
                if (throwable !is CancellationException) {
                    // Errors are logged and swallowed, so a failed page ends the flow without an
                    // error reaching the collector.
                    lucraLogger.logNonFatalException(
                        throwable = throwable,
                        msg = "Query for PublicMatchups crashed!",
                    )
                }
            }
            .flowOn(Dispatchers.IO)
            .cancellable()

    override fun queryContests(
        requireAuth: Boolean,
        fromAmount: Int,
        toAmount: Int,
        searchText: String?,
        sports: List<String>?,
        orderBy: OrderByEnum?,
        cursor: String?,
        limit: Int?,
        playerIds: List<String>?,
        scheduleIds: List<String>?,
        teamIds: List<String>?
    ): Flow<Async<Pair<String?, List<LucraContest>>>> = apiPredicates.requireNetwork {
        val response = apolloApi.queryByAuth(
            requireAuth = requireAuth,
            query = PublicContestsQuery(
                from_amount = fromAmount.optional(),
                to_amount = toAmount.optional(),
                search_text = searchText.optional(),
                sports = sports.optional(),
                order_by = orderBy.optional(),
                cursor = cursor.optional(),
                limit = limit.optional(),
                player_ids = playerIds.optional(),
                schedule_ids = scheduleIds.optional(),
                team_ids = teamIds.optional(),
            ),
        ).execute()
        // Unlike the matchup feed, the cursor here comes from the feed itself. It is null when the
        // response has no data.
        val nextCursor: String? = response.data?.public_contest_feed?.cursor
        val contests = response.data?.public_contest_feed?.contests
            ?.map(PublicContestsQuery.Contest::toLucraContest)
            .orEmpty()
        nextCursor to contests
    }.catch { throwable ->
        if (throwable !is CancellationException) {
            lucraLogger.logNonFatalException(
                throwable = throwable,
                msg = "Query for PublicContestsQuery crashed!",
            )
        }
    }.flowOn(Dispatchers.IO)
        .cancellable()

}
