/*
 * Implements the contest and matchup repositories over a GraphQL client (ApolloApi). Each public
 * method builds a generated query, mutation or subscription, runs it, and maps the response into
 * domain models wrapped in Async values, mostly as Flows. Reads go through
 * apiPredicates.requireNetwork or requireNetworkAndAuth, or are built straight from Apollo call
 * flows. Live data comes from one SubForQueryFlow holder per subscribing method, created with the
 * instance. Wager-related mutations first get a geo packet and coordinates from the geo-packet
 * handler and build their input inside its callback; successful cancels publish events, and
 * contest-list calls forward to the composite repository.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.Optional
import com.vellazo.AcceptPVPMatchupMutation
import com.vellazo.AcceptTVTMatchupMutation
import com.vellazo.ActiveScheduleByIdQuery
import com.vellazo.ActiveSportsQuery
import com.vellazo.CancelPvpMatchupMutation
import com.vellazo.CancelTvtMatchupMutation
import com.vellazo.CreatePvpMatchupMutation
import com.vellazo.CreateTvtMatchupMutation
import com.vellazo.FeaturedGamesItemsQuery
import com.vellazo.GYPAcceptContestMutation
import com.vellazo.GYPCancelMatchupMutation
import com.vellazo.GYPCreateMatchupMutation
import com.vellazo.GYPDeclineMatchupMutation
import com.vellazo.GYPEnterOutcomeMutation
import com.vellazo.GamesFeaturedQuery
import com.vellazo.GetAllowedBetIntervalsQuery
import com.vellazo.GetRecommendedMatchupsQuery
import com.vellazo.GetRecommendedPlayersQuery
import com.vellazo.GetRecommendedTeamsQuery
import com.vellazo.GetSchedulesWithProjectedSpreadQuery
import com.vellazo.IRLCategoriesQuery
import com.vellazo.IRLCategoryByIdQuery
import com.vellazo.IRLCompletedContestsQuery
import com.vellazo.IRLContestByIdSubscription
import com.vellazo.IRLInProgressContestsQuery
import com.vellazo.IsUserInvolvedInMatchupQuery
import com.vellazo.LoadPlayerByIdQuery
import com.vellazo.LucraShare
import com.vellazo.MatchupByIdQuery
import com.vellazo.MatchupByIdTriggerSubscription
import com.vellazo.PlayerByIdSubscription
import com.vellazo.PreloadIRLContestByIdQuery
import com.vellazo.PreloadRecommendedMatchupsQuery
import com.vellazo.PublicContestsQuery
import com.vellazo.PublicMatchupsQuery
import com.vellazo.PublicMatchupsTriggerSubscription
import com.vellazo.RecommendedMatchup
import com.vellazo.RecommendedMatchupsSubscription
import com.vellazo.Reward
import com.vellazo.PlayerSearchByMetricQuery
import com.vellazo.SearchPlayersQuery
import com.vellazo.SearchUserMatchupsByMetadataQuery
import com.vellazo.SentIRLContestInvitesQuery
import com.vellazo.SetMatchupPublicStatusMutation
import com.vellazo.ShareContestMutation
import com.vellazo.TeamVTeamMetricsQuery
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.SubForQueryFlow
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.apollo.api.extensions.ApolloNullResponseError
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toFeaturedGameGroup
import com.vellazo.apollo.api.extensions.toFeaturedGamePageItem
import com.vellazo.apollo.api.toErrorString
import com.vellazo.apollo.api.extensions.toIRLGame
import com.vellazo.apollo.api.extensions.toLucraContest
import com.vellazo.apollo.api.extensions.toLucraGamesMatchup
import com.vellazo.apollo.api.extensions.toLucraPlayer
import com.vellazo.apollo.api.extensions.toLucraSchedule
import com.vellazo.apollo.api.extensions.toLucraSchedules
import com.vellazo.apollo.api.extensions.toLucraSport
import com.vellazo.apollo.api.extensions.toLucraIntervals
import com.vellazo.apollo.api.extensions.toTakeEmMatchup
import com.vellazo.apollo.api.extensions.toTopLevelMatchupDetails
import com.vellazo.apollo.api.extensions.toTopLevelMatchupType
import com.vellazo.apollo.api.extensions.toVellaZo
import com.vellazo.auth.AuthException
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Loading
import com.vellazo.common.Success
import com.vellazo.common.toJsonObject
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.handleResponse
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.events.Event
import com.vellazo.events.EventService
import com.vellazo.logger.LucraLogger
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
import com.vellazo.type.AcceptGamesMatchupInput
import com.vellazo.type.AcceptMatchupProfessionalPlayerStatInput
import com.vellazo.type.AcceptMatchupProfessionalTeamStatInput
import com.vellazo.type.CancelGamesMatchupInput
import com.vellazo.type.CancelMatchupProfessionalPlayerStatInput
import com.vellazo.type.CancelMatchupProfessionalTeamStatInput
import com.vellazo.type.CreateGamesMatchupInput
import com.vellazo.type.CreateMatchupProfessionalPlayerStatInput
import com.vellazo.type.CreateMatchupProfessionalTeamStatInput
import com.vellazo.type.DeclineGamesMatchupInviteInput
import com.vellazo.type.EnterResultsGamesMatchupInput
import com.vellazo.type.GetFeaturedGamesPageItemsInputFilters
import com.vellazo.type.GetRecommendedMatchupsInput
import com.vellazo.type.GetRecommendedPlayersInput
import com.vellazo.type.GetRecommendedTeamsInput
import com.vellazo.type.IrlContestOutcomeTypesEnum
import com.vellazo.type.MatchupProfessionalPlayerInput
import com.vellazo.type.MatchupProfessionalTeamInput
import com.vellazo.type.MatchupTenantRewardInput
import com.vellazo.type.OrderByEnum
import com.vellazo.type.RecommendedPlayersSortPriorityOrder
import com.vellazo.type.SearchUserMatchupsByMetadataInputParams
import com.vellazo.type.Social_shares_insert_input
import com.vellazo.type.UpdateMatchupProfessionalTeamStatInput
import com.vellazo.velvetec.VelveTecContext
import com.velvetec.client.ReasonCode
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Serves as both ContestRepository and CompositeContestRepository. The composite half holds no
 * logic of its own: every such method at the end of the class forwards to the injected
 * compositeContestRepository. apolloApi is internal rather than private, so other code in the same
 * module can reach the client this instance uses.
 */
internal class ContestRepositoryImpl(
    private val authManager: AuthManager,
    private val apiPredicates: ApiPredicates,
    internal val apolloApi: ApolloApi,
    private val compositeContestRepository: CompositeContestRepository,
    private val eventService: EventService,
    private val velveTecHandler: VelveTecHandler,
    private val lucraLogger: LucraLogger,
) : ContestRepository, CompositeContestRepository {
    /**
     * Each holder is created once, at construction, and serves one method: contestSubscription for
     * findAndSubTopLevelMatchup, the two headless holders for the headless matchup and
     * matchup-details streams, irlContestSubscription for findAndSubIRLContest and
     * recommendedMatchupsSubscription for findAndSubRecommendedMatchups. Repeated calls to one
     * method reuse the same holder, so they share whatever state startShared keeps in it.
     */
    private var contestSubscription: SubForQueryFlow = apolloApi.createSubForQueryFlow()
    private var headlessMatchupSubscription: SubForQueryFlow = apolloApi.createSubForQueryFlow()
    private var headlessMatchupDetailsSubscription: SubForQueryFlow = apolloApi.createSubForQueryFlow()
    private var irlContestSubscription: SubForQueryFlow = apolloApi.createSubForQueryFlow()
    private var recommendedMatchupsSubscription: SubForQueryFlow = apolloApi.createSubForQueryFlow()

    // Empty when nobody is signed in.
    private val currentUserId: String
        get() = try {
            // The getter runs again on every read, so a sign-in or sign-out shows up in the next
            // query that reads it. Only AuthException.NotSignedIn is caught; any other exception
            // from requireUserId reaches the caller.
            authManager.requireUserId()
        } catch (_: AuthException.NotSignedIn) {
            ""
        }

    /**
     * Sends the reminders and then yields true, so a true value means sendReminders returned
     * without throwing. The empty catch swallows any exception from upstream, so on failure the
     * flow completes without emitting another value.
     */
    override fun remindFriends(shares: List<LucraShare>): Flow<Async<Boolean>> =
        apiPredicates.requireNetworkAndAuth {
            sendReminders(shares)
            true
        }
            .catch { }

    /**
     * Forwards to queryContests with only the player filter, the amount range and the auth flag
     * set; the result pairs the next page cursor with the mapped contests.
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

    /**
     * Delegates to queryMatchups with no team filter. fromAmount and toAmount are not passed on.
     * The added catch logs any failure that is not a cancellation, and the flow runs on the IO
     * dispatcher and checks for cancellation between emissions.
     */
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
                    lucraLogger.logNonFatalException(
                        exception = throwable,
                        message = "Query for PublicMatchups crashed!",
                    )
                }
            }
            .flowOn(Dispatchers.IO)
            .cancellable()

    /**
     * Runs one page of the public matchup feed and yields the cursor of the last entry together
     * with the mapped matchups. Each nullable filter goes through optional(), so a null filter is
     * sent as its Optional form rather than as a value.
     */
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
            // queryByAuth picks the authenticated or anonymous client from requireAuth. The
            // current user id is read here, at execution time, so a signed-out caller sends the
            // empty id.
            val response = apolloApi.queryByAuth(
                requireAuth = requireAuth,
                query = PublicMatchupsQuery(
                    limit = limit.optional(),
                    cursor = cursor.optional(),
                    order_by = orderBy.optional(),
                    search_text = searchText.optional(),
                    sports = sportIds.optional(),
                    schedule_ids = scheduleIds.optional(),
                    team_ids = teamIds.optional(),
                    player_ids = playerIds.optional(),
                    currentUserId = currentUserId,
                ),
            ).execute()
            // Entries are mapped in feed order. An entry that is null or has no matchup hits the
            // !! and throws; the catch below logs that and the flow ends with no further value. A
            // missing feed gives an empty list.
            val matchups: List<TopLevelMatchupType> =
                response.data?.matchup_public_feed?.map { it?.matchup!!.matchupFragment.toTopLevelMatchupType() }
                    .orEmpty()
            // The page cursor is read from the last entry. With three entries whose cursors are
            // "a", "b" and "c", nextCursor is "c". An empty or missing feed gives null.
            val nextCursor = response.data?.matchup_public_feed?.map { it?.cursor }?.lastOrNull()
            nextCursor to matchups
        }
            .catch { throwable ->
                if (throwable !is CancellationException) {
                    lucraLogger.logNonFatalException(
                        exception = throwable,
                        message = "Query for PublicMatchups crashed!",
                    )
                }
            }
            .flowOn(Dispatchers.IO)
            .cancellable()

    /**
     * Unlike queryMatchups, the next cursor here is a single field on the feed object rather than
     * the cursor of the last entry. Contests are mapped one by one with toLucraContest, a missing
     * feed or contest list gives an empty list, and failures other than cancellation are logged
     * before the flow ends.
     */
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
                fromAmount = fromAmount.optional(),
                toAmount = toAmount.optional(),
                searchText = searchText.optional(),
                sports = sports.optional(),
                orderBy = orderBy.optional(),
                cursor = cursor.optional(),
                limit = limit.optional(),
                player_ids = playerIds.optional(),
                schedule_ids = scheduleIds.optional(),
                team_ids = teamIds.optional(),
            ),
        ).execute()
        val nextCursor: String? = response.data?.public_contest_feed?.cursor
        val contests = response.data?.public_contest_feed?.contests
            ?.map(PublicContestsQuery.Contest::toLucraContest)
            .orEmpty()
        nextCursor to contests
    }.catch { throwable ->
        if (throwable !is CancellationException) {
            lucraLogger.logNonFatalException(
                exception = throwable,
                message = "Query for PublicContestsQuery crashed!",
            )
        }
    }.flowOn(Dispatchers.IO)
        .cancellable()



    // region Matchup Queries
    override suspend fun subscribeTopLevelMatchupTypeContests(
        contestIds: List<String>,
        isAuth: Boolean,
    ): Flow<List<TopLevelMatchupType>> {
        // Opens the public matchup trigger subscription for the given contest ids and the current
        // user. flowOn places the subscription on the IO dispatcher. The catch sits before map, so
        // it only handles errors from the subscription itself: it logs them (skipping
        // cancellation) and ends the stream. Each payload then becomes a list, and a payload with
        // no matchup data becomes an empty list.
        return apolloApi.subscriptionByAuth(
            requireAuth = isAuth,
            subscription = PublicMatchupsTriggerSubscription(
                contestIds,
                currentUserId,
            ),
        )
            .toFlow()
            .flowOn(Dispatchers.IO)
            .catch { error ->
                if (error !is CancellationException) {
                    lucraLogger.logNonFatalException(
                        error,
                        message = "Subscription for PublicContestsTriggerSubscription crashed!",
                    )
                }
            }
            .cancellable()
            .map { response ->
                response.data?.matchup?.map { it.matchupFragment.toTopLevelMatchupType() }.orEmpty()
            }
    }
    // endregion Matchup Queries

    // region Each Matchup Queries
    override fun queryTakeEmMatchups(
        playerIds: List<String>,
        maxRecommendations: Int,
    ): Flow<Async<List<TakeEmMatchup>>> {
        // Always sent without auth. The recommendation limit and player ids go into the input
        // object, and a response with no data or no recommendation list gives an empty list
        // instead of an error.
        return apiPredicates.requireNetwork {
            apolloApi.queryByAuth(
                requireAuth = false,
                query = GetRecommendedMatchupsQuery(
                    params = GetRecommendedMatchupsInput(
                        maxRecommendations = maxRecommendations.optional(),
                        playerIds = playerIds,
                    ),
                )
            ).execute().data?.get_recommended_matchups?.mapNotNull { matchupRaw ->
                matchupRaw?.let {
                    // A recommendation is dropped when it is null or lacks the opponent player,
                    // the owner player or the owner metric. For example, three entries where one
                    // has no owner_metric give two TakeEmMatchup values.
                    if (matchupRaw.opponent_player == null ||
                        matchupRaw.owner_player == null ||
                        matchupRaw.owner_metric == null
                    ) return@let null
                    with(it) { this.toTakeEmMatchup() }
                }
            } ?: emptyList()
        }
    }

    /**
     * skipParticipantGroups is the inverse of requireAuth, so an anonymous lookup asks the server
     * to leave out participant groups. A missing matchup or fragment throws
     * ApolloNullResponseError inside the requireNetwork block.
     */
    override fun queryTopLevelMatchup(id: String, requireAuth: Boolean): Flow<Async<TopLevelMatchupType>> {
        return apiPredicates.requireNetwork {
            apolloApi.queryByAuth(
                requireAuth = requireAuth,
                query = MatchupByIdQuery(
                    id = id,
                    skipParticipantGroups = Optional.present(!requireAuth),
                ),
            ).execute().data?.matchup_by_pk?.matchupByIdFragment?.toTopLevelMatchupType() ?: throw ApolloNullResponseError()
        }
    }

    /**
     * Unlike queryTopLevelMatchup, no skip flags are set, and the whole response data, not just
     * the matchup fragment, is mapped with toTopLevelMatchupDetails. Null data throws
     * ApolloNullResponseError.
     */
    override fun queryTopLevelMatchupDetails(
        id: String,
        requireAuth: Boolean,
    ): Flow<Async<TopLevelMatchupDetails>> =
        apiPredicates.requireNetwork {
            apolloApi.queryByAuth(
                requireAuth = requireAuth,
                query = MatchupByIdQuery(
                    id = id,
                ),
            ).execute().data?.toTopLevelMatchupDetails() ?: throw ApolloNullResponseError()
        }

    /**
     * Runs without auth and answers from the aggregate count of the user's participant groups in
     * the matchup. A null response or any missing level counts as 0, so the result is false; a
     * count of 1 or more gives true.
     */
    override fun isUserInvolved(id: String, userId: String): Flow<Async<Boolean>> =
        apiPredicates.requireNetwork {
            val response = apolloApi.executeNoAuthQuery(
                IsUserInvolvedInMatchupQuery(
                    id = id,
                    userId = userId,
                )
            )

            (response?.data?.matchup_by_pk?.participant_groups_aggregate?.aggregate?.count ?: 0) > 0
        }
    // endregion Each Matchup Queries


    /**
     * Matchup accept calls pass through the VelveTec pre-wager check before reaching the server. The
     * three subscription methods each use their own shared subscription holder, so the two cancel
     * methods only stop the headless ones.
     */

    override suspend fun acceptTvtTopLevelMatchup(
        topLevelMatchupType: TopLevelMatchupType,
        reward: Reward
    ): Flow<Async<Boolean>> = flowOf(
        velveTecHandler.getCoordinateWithGeoPacket(ReasonCode.PRE_WAGER, VelveTecContext.FreeBuyIn) { geopacket ->
            val response = apolloApi.executeMutation(
                AcceptTVTMatchupMutation(
                    AcceptMatchupProfessionalTeamStatInput(
                        geo_packet = geopacket.geoPacket.optional(),
                        group_id = topLevelMatchupType.firstJoinableGroup()!!.id,
                        latitude = geopacket.lat.optional(),
                        longitude = geopacket.long.optional(),
                        matchup_id = topLevelMatchupType.id,
                        tenant_reward = MatchupTenantRewardInput(
                            banner_icon_url = reward.bannerIconUrl.optional(),
                            descriptor = reward.descriptor.optional(),
                            disclaimer = reward.disclaimer.optional(),
                            icon_url = reward.iconUrl.optional(),
                            intent_id = reward.rewardId,
                            metadata = reward.metadata?.let {
                                // Metadata is sent as a JSON string. Null metadata gives null
                                // here, and orEmpty turns that into "", so both a missing map and
                                // a failed encoding send "".
                                try { Json.encodeToString(it) } catch (e: Exception) { "" }
                            }.orEmpty().optional(),
                            title = reward.title.optional()
                        )
                    )
                )
            )
            // The matchup must have a joinable group: firstJoinableGroup()!! throws when it
            // returns null. The result is Success(true) only when the server reports success as
            // true; a null response or a missing or false flag gives Success(false).
            Success(response?.data?.accept_matchup__professional_team_stat?.success == true)
        }
    )

    /**
     * Works like acceptTvtTopLevelMatchup but sends the player-stat accept input. The argument to
     * flowOf is evaluated when this suspend function is called, so the geo check and the mutation
     * run before the flow is returned. Collecting the flow only replays the single Async result
     * that has already been computed.
     */
    override suspend fun acceptPvpTopLevelMatchup(
        topLevelMatchupType: TopLevelMatchupType,
        reward: Reward
    ): Flow<Async<Boolean>> = flowOf(
        velveTecHandler.getCoordinateWithGeoPacket(ReasonCode.PRE_WAGER, VelveTecContext.FreeBuyIn) { geopacket ->
            val response = apolloApi.executeMutation(
                AcceptPVPMatchupMutation(
                    AcceptMatchupProfessionalPlayerStatInput(
                        geo_packet = geopacket.geoPacket.optional(),
                        group_id = topLevelMatchupType.firstJoinableGroup()!!.id,
                        latitude = geopacket.lat.optional(),
                        longitude = geopacket.long.optional(),
                        matchup_id = topLevelMatchupType.id,
                        tenant_reward = MatchupTenantRewardInput(
                            banner_icon_url = reward.bannerIconUrl.optional(),
                            descriptor = reward.descriptor.optional(),
                            disclaimer = reward.disclaimer.optional(),
                            icon_url = reward.iconUrl.optional(),
                            intent_id = reward.rewardId,
                            metadata = reward.metadata?.let {
                                try { Json.encodeToString(it) } catch (e: Exception) { "" }
                            }.orEmpty().optional(),
                            title = reward.title.optional()
                        )
                    )
                )
            )
            // Success(true) only when accept_matchup__professional_player_stat reports success as
            // true; any null along the path gives Success(false).
            Success(response?.data?.accept_matchup__professional_player_stat?.success == true)
        }
    )

    /**
     * Starts the trigger subscription and seed query for one matchup through the shared
     * contestSubscription holder. The metaData key joins id and metadata with no separator, so id
     * "m1" with metadata "feed" gives "m1feed". noCache is forwarded, and the same
     * skipProfessionalStats value goes to both the subscription and the query. flatMapLatest drops
     * the handling of an older result once a newer one arrives.
     */
    override fun findAndSubTopLevelMatchup(
        noCache: Boolean,
        coroutineScope: CoroutineScope,
        id: String,
        metadata: String,
        skipProfessionalStats: Boolean
    ): Flow<Async<TopLevelMatchupType>> =
        contestSubscription.startShared(
            coroutineScope = coroutineScope,
            subscription = MatchupByIdTriggerSubscription(
                id = id,
                skipProfessionalStats = Optional.present(skipProfessionalStats)
            ),
            query = MatchupByIdQuery(
                id = id,
                skipProfessionalStats = Optional.present(skipProfessionalStats)
            ),
            false,
            metaData = "$id$metadata",
            noCache = noCache
        ).flatMapLatest { topLevelMatchupResult -> flow { emitFindAndSubTopLevelMatchup(topLevelMatchupResult) } }

    /**
     * Same stream as findAndSubTopLevelMatchup, but held in its own holder and keyed by the id
     * alone, with no skip flag and no cache option. This is what cancelHeadlessMatchupSubscription
     * stops.
     */
    override fun subscribeTopLevelMatchupHeadless(
        coroutineScope: CoroutineScope,
        id: String
    ): Flow<Async<TopLevelMatchupType>> =
        headlessMatchupSubscription.startShared(
            coroutineScope = coroutineScope,
            subscription = MatchupByIdTriggerSubscription(id = id),
            query = MatchupByIdQuery(id = id),
            false,
            metaData = id
        ).flatMapLatest { topLevelMatchupResult -> flow { emitFindAndSubTopLevelMatchup(topLevelMatchupResult) } }

    /**
     * Only the headless matchup holder is cancelled; the two strings name the operation and give
     * the reason passed to cancelCurrentSubscription.
     */
    override fun cancelHeadlessMatchupSubscription() {
        headlessMatchupSubscription.cancelCurrentSubscription(
            "MatchupByIdTrigger",
            "Cancelled by SDK consumer"
        )
    }

    /**
     * Each subscription or query result is turned into exactly one Async by handleResponse with
     * TopLevelMatchupDetailsMapper. Because of flatMapLatest, a newer result replaces the older
     * one.
     */
    override fun subscribeTopLevelMatchupDetailsHeadless(
        coroutineScope: CoroutineScope,
        id: String,
        skipProfessionalStats: Boolean
    ): Flow<Async<TopLevelMatchupDetails>> =
        headlessMatchupDetailsSubscription.startShared(
            coroutineScope = coroutineScope,
            subscription = MatchupByIdTriggerSubscription(
                id = id,
                skipProfessionalStats = Optional.present(skipProfessionalStats)
            ),
            query = MatchupByIdQuery(
                id = id,
                skipProfessionalStats = Optional.present(skipProfessionalStats)
            ),
            false,
            metaData = id
        ).flatMapLatest { topLevelMatchupDetailsResult -> flowOf(topLevelMatchupDetailsResult.handleResponse(TopLevelMatchupDetailsMapper)) }

    /**
     * Stops only the headless details holder; the other holders keep running.
     */
    override fun cancelHeadlessMatchupDetailsSubscription() {
        headlessMatchupDetailsSubscription.cancelCurrentSubscription(
            "MatchupByIdTrigger",
            "Cancelled by SDK consumer"
        )
    }



    /**
     * The userIsAuthed flag drives three things together: whether the current user id is sent, the
     * withAuth query variable, and whether the authenticated or anonymous executor is used.
     */
    override fun queryFeaturedGamesItems(
        includeClosedTournaments: Boolean,
        includePrivateViewableTournaments: Boolean,
        locationId: String?,
        userIsAuthed: Boolean
    ) : Flow<Async<List<FeaturedGameItem>>> {
        // When userIsAuthed is false the user id is sent as Optional.absent(), so the server gets
        // no user at all rather than an empty id.
        val currentUserIdLocal = if (userIsAuthed) Optional.present(currentUserId) else Optional.absent()
        val includeClosedTournamentsLocal = includeClosedTournaments.optional()
        val includePrivateViewableTournamentsLocal = includePrivateViewableTournaments.optional()
        val locationIdLocal = locationId.optional()

        val featuredGamesQuery = FeaturedGamesItemsQuery(
            filter = GetFeaturedGamesPageItemsInputFilters(
                includeClosedTournaments = includeClosedTournamentsLocal,
                includePrivateViewableTournaments = includePrivateViewableTournamentsLocal,
                locationId = locationIdLocal
            ),
            withAuth = userIsAuthed,
            currentUserId = currentUserIdLocal
        )

        return apiPredicates.requireNetwork {
            val result = if (userIsAuthed) {
                apolloApi.executeQuery(featuredGamesQuery)
            } else {
                apolloApi.executeNoAuthQuery(featuredGamesQuery)
            }
            // Null items, and items without a page-item fragment, are skipped. A missing list or a
            // null response gives an empty list.
            result?.data?.featured_games_page_items?.mapNotNull { item ->
                item?.featuredGamesPageItemFragment?.let { fragment ->
                    fragment.toFeaturedGamePageItem()
                }
            } ?: emptyList()
        }
    }

    /**
     * Yields null inside Success-style Async when the matchup or its fragment is missing, rather
     * than failing; the nullable type in the signature carries that case to the caller.
     */
    override fun queryGYPContest(
        id: String,
        requireAuth: Boolean
    ) : Flow<Async<GamesMatchupType?>> {
        return apiPredicates.requireNetwork {
            apolloApi.queryByAuth(
                requireAuth = requireAuth,
                query = PreloadIRLContestByIdQuery(id)
            ).execute().data?.games_matchup_by_pk?.gamesMatchupFragment?.toLucraGamesMatchup()
        }
    }

    // Watch changes to a specific GYP contest
    override fun findAndSubIRLContest(
        coroutineScope: CoroutineScope,
        id: String
    ): Flow<Async<GamesMatchupType?>> {
        // Combines the contest subscription with the preload query through the shared
        // irlContestSubscription holder, keyed by id. Any error from the holder or the per-result
        // flow is caught and emitted as a final Fail, which ends the stream.
        return irlContestSubscription.startShared(
            coroutineScope,
            IRLContestByIdSubscription(id = id),
            PreloadIRLContestByIdQuery(id),
            false,
            metaData = id
        ).flatMapLatest { contest ->
            flow { emitFindAndSubIRLContest(contest) }
        }.catch { error ->
            emit(Fail(error))
        }
    }

    override suspend fun createIRLContest(
        irlGameId: String,
        amount: Double
    ): Flow<Async<CreateGamesOutput?>> {
        // The buy-in context depends on the amount: exactly 0.0 gives FreeBuyIn, and any other
        // value, such as 5.0, gives CashBuyIn. The input always asks for two teams and never uses
        // the isLucraBucks balance.
        val createIRLGameOutcome = velveTecHandler.getCoordinateWithGeoPacket(
            ReasonCode.PRE_WAGER,
            velveTecContext = if (amount == 0.0) VelveTecContext.FreeBuyIn else VelveTecContext.CashBuyIn
        ) { packet ->
            val createIRLGameInput = CreateGamesMatchupInput(
                game_id = irlGameId,
                geo_packet = packet.geoPacket.optional(),
                is_using_lucra_bucks = false,
                latitude = packet.lat.optional(),
                longitude = packet.long.optional(),
                num_teams = 2.0.optional(),
                wager_amount = amount
            )
            val output =
                apolloApi.executeMutation(GYPCreateMatchupMutation(createIRLGameInput))
                    ?.data
            val gameDetails = output?.create_games_matchup
            // The matchup id uses a safe cast and becomes null when it is not a String. The team
            // ids use a plain cast to String?, which passes null through but throws for a non-null
            // value of another type.
            val gameId = gameDetails?.id as? String
            // The first team is read as home and the second as away. A matchup with one team gives
            // a null away id, and a null response gives all three ids null.
            val homeTeamId = gameDetails?.teams?.getOrNull(0)?.id as String?
            val awayTeamId = gameDetails?.teams?.getOrNull(1)?.id as String?

            Success(CreateGamesOutput(gameId, homeTeamId, awayTeamId))
        }

        // The geo check and the mutation have already run by this point; the flow only carries the
        // computed result.
        return flowOf(createIRLGameOutcome)
    }



    /**
     * Also goes through the pre-wager geo check with FreeBuyIn before changing visibility, and
     * sends the packet and coordinates with the matchup id and the requested public flag.
     */
    override suspend fun updateMatchupPublicStatus(
        matchupId: String,
        isPublic: Boolean
    ): Flow<Async<Boolean?>> = flowOf(
        velveTecHandler.getCoordinateWithGeoPacket(
            reasonCode = ReasonCode.PRE_WAGER,
            velveTecContext = VelveTecContext.FreeBuyIn
        ) { velveTecResult ->
            val updateMutationResponse = apolloApi.executeMutation(
                mutation = SetMatchupPublicStatusMutation(
                    UpdateMatchupProfessionalTeamStatInput(
                        geo_packet = velveTecResult.geoPacket.optional(),
                        is_public = isPublic.optional(),
                        latitude = velveTecResult.lat.optional(),
                        longitude = velveTecResult.long.optional(),
                        matchup_id = matchupId
                    )
                )
            )

            // Success can hold null: a null response or a missing field gives Success(null) rather
            // than a Fail.
            Success(updateMutationResponse?.data
                ?.update_matchup__professional_team_stat?.success)
        }
    )

    /**
     * Yields the id of the first metric returned for the sport. An empty list or a null response
     * gives null.
     */
    override fun getTeamVTeamMetric(sportId: String) = apiPredicates.requireNetworkAndAuth {
        val metricResponse =
            apolloApi.executeQuery(query = TeamVTeamMetricsQuery(sportId))

        metricResponse?.data?.contest_metrics
            ?.firstOrNull()
            ?.id
    }

    /**
     * Creates a private matchup between two teams on one schedule and one metric, with the owner's
     * reward attached. It yields the new matchup id, or null when the response lacks it.
     */
    override suspend fun createTeamVTeamMatchup(
        metricId: String,
        scheduleId: String,
        spread: Double,
        ownerTeamId: String,
        opponentTeamId: String,
        reward: Reward
    ): Flow<Async<String?>> = flowOf(
        velveTecHandler.getCoordinateWithGeoPacket(
            reasonCode = ReasonCode.PRE_WAGER,
            velveTecContext = VelveTecContext.FreeBuyIn
        ) { velveTecResult ->
            // Metadata is sent as a JSON string; a missing map or a failed encoding gives ""
            val metadataJson = reward.metadata?.let { metadata ->
                try {
                    Json.encodeToString(metadata)
                } catch (e: Exception) {
                    ""
                }
            } ?: ""

            val newReward = MatchupTenantRewardInput(
                banner_icon_url = reward.bannerIconUrl.optional(),
                descriptor = reward.descriptor.optional(),
                disclaimer = reward.disclaimer.optional(),
                icon_url = reward.iconUrl.optional(),
                intent_id = reward.rewardId,
                metadata = metadataJson.optional(),
                title = reward.title.optional()
            )


            // Both sides share the schedule and metric and differ only in team and spread. The
            // opponent's spread is the owner's negated, so a spread of 3.5 sends 3.5 for the owner
            // and -3.5 for the opponent. is_public is always false here.
            val input = CreateMatchupProfessionalTeamStatInput(
                is_public = false.optional(),
                geo_packet = velveTecResult.geoPacket.optional(),
                latitude = velveTecResult.lat.optional(),
                longitude = velveTecResult.long.optional(),
                opponent_side = MatchupProfessionalTeamInput(
                    spread = (spread * -1).optional(),
                    schedule_id = scheduleId,
                    metric_id = metricId,
                    team_id = opponentTeamId,
                ),
                owner_side = MatchupProfessionalTeamInput(
                    spread = spread.optional(),
                    schedule_id = scheduleId,
                    metric_id = metricId,
                    team_id = ownerTeamId
                ),
                owner_tenant_reward = newReward
            )

            val createMatchupResponse = apolloApi.executeMutation(
                mutation = CreateTvtMatchupMutation(
                    params = input
                )
            )

            // Any null along the response path yields Success(null), not a Fail.
            Success(
                createMatchupResponse?.data
                    ?.create_matchup__professional_team_stat
                    ?.matchup_id
            )
        }
    )


    /**
     * Creates a matchup between two players, each on its own metric, passing the geo packet and
     * the owner's reward. For example, ownerSpread -2.0 sends -2.0 on the owner side and 2.0 on
     * the opponent side. reward_type is left absent, and the result is the new matchup id or null.
     */
    override suspend fun createPlayerVPlayerMatchup(
        ownerSpread: Double,
        ownerPlayerId: String,
        opponentPlayerId: String,
        ownerMetricId: String,
        opponentMetricId: String,
        reward: Reward,
    ): Flow<Async<String?>> = flowOf(
        velveTecHandler.getCoordinateWithGeoPacket(ReasonCode.PRE_WAGER, VelveTecContext.FreeBuyIn) { packet ->
            Success(
                apolloApi.executeMutation(
                    CreatePvpMatchupMutation(
                        params = CreateMatchupProfessionalPlayerStatInput(
                            geo_packet = packet.geoPacket.optional(),
                            latitude = packet.lat.optional(),
                            longitude = packet.long.optional(),
                            opponent_side = MatchupProfessionalPlayerInput(
                                metric_id = opponentMetricId,
                                player_id = opponentPlayerId,
                                // The opponent's spread mirrors the owner's
                                spread = (-1 * ownerSpread).optional()
                            ),
                            owner_side = MatchupProfessionalPlayerInput(
                                metric_id = ownerMetricId,
                                player_id = ownerPlayerId,
                                spread = ownerSpread.optional()
                            ),
                            owner_tenant_reward = MatchupTenantRewardInput(
                                banner_icon_url = reward.bannerIconUrl.optional(),
                                descriptor = reward.descriptor.optional(),
                                disclaimer = reward.disclaimer.optional(),
                                icon_url = reward.iconUrl.optional(),
                                intent_id = reward.rewardId,
                                metadata = reward.metadata?.let {
                                    // A null metadata map gives null, which orEmpty turns into "",
                                    // the same value a failed encoding gives.
                                    try {
                                        Json.encodeToString(it)
                                    } catch (e: Exception) {
                                        ""
                                    }
                                }.orEmpty().optional(),
                                title = reward.title.optional(),
                            ),
                            reward_type = Optional.absent()
                        )
                    )
                )?.data?.create_matchup__professional_player_stat?.matchup_id
            )
        }
    )

    /**
     * Turns share targets into social share rows for one contest. Text shares produce no row, so
     * the output can be shorter than the input, and an empty input gives an empty list.
     */
    private fun irlSocialSharesInsertInputs(
        shareItems: List<ShareItem>,
        contestId: String,
        teamId: String? = null,
    ) = shareItems.mapNotNull {
        // An explicit teamId overrides the team for Group and User shares only; TeamUser shares
        // keep their own team. For example, with teamId "t9", a Group whose shareTeamId is "t1" is
        // sent with "t9", while a TeamUser with "t2" keeps "t2". With teamId null, every share
        // uses its own shareTeamId.
        when (it) {
            is ShareItem.Group -> Pair(it.receivingUserId, if (teamId == null) it.shareTeamId else teamId)
            is ShareItem.TeamUser -> Pair(it.receivingUserId, it.shareTeamId)
            is ShareItem.User -> Pair(it.receivingUserId, if (teamId == null) it.shareTeamId else teamId)
            // Plain-text shares have no recipient
            is ShareItem.Text -> null
            else -> null
        }
    }.map {
        // Pair.first is the receiving user and Pair.second is the team, and every row gets the
        // fixed type "GAMES_MATCHUP".
        Social_shares_insert_input(
            contest_id = contestId.optional(),
            games_matchup_team_id = it.second.optional(),
            receiving_user_id = it.first.optional(),
            type = "GAMES_MATCHUP".optional()
        )
    }

    /**
     * Maps the win state to an outcome enum: Loss gives "LOSS", Win gives "WIN", and any other
     * state gives "TIE". The mutation runs as an Apollo call flow, and each response becomes one
     * Async<Boolean>.
     */
    override suspend fun sendResult(
        contestId: String,
        winState: WinState,
    ) = apolloApi.mutation(
        GYPEnterOutcomeMutation(
            EnterResultsGamesMatchupInput(
                matchup_id = contestId,
                outcome = when (winState) {
                    is WinState.Loss -> IrlContestOutcomeTypesEnum.safeValueOf("LOSS")
                    is WinState.Win -> IrlContestOutcomeTypesEnum.safeValueOf("WIN")
                    else -> IrlContestOutcomeTypesEnum.safeValueOf("TIE")
                }
            )
        )
    ).toFlow().flatMapLatest {
        // A result with a null or empty error list counts as success. Otherwise the first error
        // message becomes the Fail message, and a missing result gives the generic message from
        // failureFlow.
        it.data?.enter_results__games_matchup?.let { result ->
            if (result.errors.isNullOrEmpty()) {
                flowOf(Success(true))
            } else {
                failureFlow(message = result.errors.firstOrNull())
            }
        } ?: failureFlow()
    }

    /**
     * Builds share rows with the optional team override and inserts them in one mutation. Success
     * needs at least one affected row: 2 rows gives Success(true), while 0 rows, a null count or
     * missing data gives the generic Fail.
     */
    override suspend fun shareContest(
        contestId: String,
        shareItems: List<ShareItem>,
        teamId: String?,
    ) = apolloApi.mutation(
        ShareContestMutation(
            irlSocialSharesInsertInputs(
                shareItems = shareItems,
                contestId = contestId,
                teamId = teamId
            )
        )
    ).toFlow().flatMapLatest {
        it.data?.let { data ->
            if ((data.insert_social_shares?.affected_rows ?: 0) == 0) {
                failureFlow()
            } else {
                flowOf(Success(value = true))
            }
        } ?: failureFlow()
    }

    // One Fail carrying the server's first error message, or a generic one when there is none.
    private fun failureFlow(message: String? = null): Flow<Async<Boolean>> =
        flowOf(Fail(ApolloErrorsException(message ?: "There was an unexpected error.")))

    /**
     * Same as shareContest but with no team override, so Group and User shares are sent with their
     * own shareTeamId.
     */
    override suspend fun shareContestTeamUp(
        contestId: String,
        shareItems: List<ShareItem>,
    ) = apolloApi.mutation(ShareContestMutation(irlSocialSharesInsertInputs(shareItems = shareItems, contestId = contestId)))
        .toFlow().flatMapLatest {
            it.data?.let { data ->
                if ((data.insert_social_shares?.affected_rows ?: 0) == 0) {
                    failureFlow()
                } else {
                    flowOf(Success(value = true))
                }
            } ?: failureFlow()
        }

    /**
     * Unlike the other geo-checked calls, this one uses the TRANSACTION_PURCHASE_WAGER reason. The
     * geo packet, coordinates, chosen team and the isLucraBucks flag are all sent with the accept
     * mutation.
     */
    override suspend fun acceptContest(
        gamesMatchupType: GamesMatchupType,
        isLucraBucks: Boolean,
        teamId: String?,
    ) = flowOf(
        velveTecHandler.getCoordinateWithGeoPacket(
            reasonCode = ReasonCode.TRANSACTION_PURCHASE_WAGER,
            velveTecContext = VelveTecContext.run {
                // The context comes from the matchup's stake: exactly 0.0 gives FreeBuyIn, and any
                // other amount gives CashBuyIn.
                if (gamesMatchupType.atStake == 0.0) {
                    VelveTecContext.FreeBuyIn
                } else {
                    VelveTecContext.CashBuyIn
                }
            }
        ) { velveTecPacket ->
            val response = apolloApi.executeMutation(
                GYPAcceptContestMutation(
                    params = AcceptGamesMatchupInput(
                        games_matchup_id = gamesMatchupType.id,
                        games_matchup_team_id = teamId.optional(),
                        geo_packet = velveTecPacket.geoPacket.optional(),
                        is_using_lucra_bucks = isLucraBucks,
                        latitude = velveTecPacket.lat.optional(),
                        longitude = velveTecPacket.long.optional()
                    )
                )
            )
            // No accepted matchup gives null; an accepted matchup without a string id gives ""
            val returnValue: Async<String?> =
                Success(response?.data?.accept_games_matchup?.let { it.id as? String ?: "" })
            returnValue
        }
    )

    /**
     * Returns a plain Boolean rather than a flow, and makes no network or auth check before
     * sending the mutation. A null response or a missing flag counts as false.
     */
    override suspend fun cancelGYPContest(
        contestId: String
    ): Boolean {
        val response =
            apolloApi.executeMutation(
                GYPCancelMatchupMutation(
                    params = CancelGamesMatchupInput(
                        contestId = contestId,
                    )
                )
            )

        val success = response?.data?.cancel_games_matchup?.success ?: false

        // The cancel event is published only after the server confirms success, so listeners never
        // hear about a cancel that failed.
        if (success) {
            eventService.emitEvent(Event.GamesContestCanceled(matchupId = contestId))
        }
        return success
    }

    /**
     * Runs only through the network-and-auth predicate and emits SportsContestCanceled when the
     * server reports success; the Boolean is the flow's value.
     */
    override suspend fun cancelTvtMatchup(matchupId: String): Flow<Async<Boolean>> =
        apiPredicates.requireNetworkAndAuth {
            val response = apolloApi.executeMutation(
                CancelTvtMatchupMutation(
                    params = CancelMatchupProfessionalTeamStatInput(
                        matchup_id = matchupId
                    )
                )
            )

            val success = response?.data?.cancel_matchup__professional_team_stat?.success ?: false

            if (success) {
                eventService.emitEvent(Event.SportsContestCanceled(matchupId = matchupId))
            }
            success
        }

    /**
     * Same flow as cancelTvtMatchup with the player-stat cancel input and the same event type.
     */
    override suspend fun cancelPvpMatchup(matchupId: String): Flow<Async<Boolean>> =
        apiPredicates.requireNetworkAndAuth {
            val response = apolloApi.executeMutation(
                CancelPvpMatchupMutation(
                    params = CancelMatchupProfessionalPlayerStatInput(
                        matchup_id = matchupId
                    )
                )
            )

            val success = response?.data?.cancel_matchup__professional_player_stat?.success ?: false

            if (success) {
                eventService.emitEvent(Event.SportsContestCanceled(matchupId = matchupId))
            }
            success
        }

    /**
     * Unlike the cancel methods, a decline publishes no event. A null response or a missing flag
     * gives false.
     */
    override suspend fun declineContest(shareId: String): Flow<Async<Boolean>> =
        apiPredicates.requireNetworkAndAuth {
            val response = apolloApi.executeMutation(
                GYPDeclineMatchupMutation(
                    input = DeclineGamesMatchupInviteInput(
                        shareId = shareId
                    )
                )
            )

            val result = response?.data?.decline_games_matchup_invite?.success ?: false

            return@requireNetworkAndAuth result
        }


    /**
     * The catch sits before flatMapLatest, so it only handles errors from the query itself: it
     * logs them and the flow ends without emitting. Missing data maps to a Fail saying the query
     * returned empty data.
     */
    override suspend fun queryPlayerById(id: String): Flow<Async<LucraPlayer>> {
        return apolloApi.query(LoadPlayerByIdQuery(id))
            .toFlow()
            .catch {
                lucraLogger.logNonFatalException(
                    it,
                    "Query for PlayerByIdSubscription crashed!"
                )
            }
            .flatMapLatest { response ->
                flowOf<Async<LucraPlayer>>(
                    response.data?.players_by_pk?.playerFragment?.toLucraPlayer()?.let { Success(it) }
                        ?: Fail(ApolloErrorsException("query returned empty data"))
                )
            }
    }

    /**
     * Each pushed subscription payload becomes one Async: Success with the mapped player, or a
     * Fail when the player or fragment is missing. Subscription errors are logged, and the stream
     * then ends without a Fail value.
     */
    override suspend fun subscribeToPlayer(id: String): Flow<Async<LucraPlayer>> {
        return apolloApi.subscription(PlayerByIdSubscription(id))
            .toFlow()
            .catch {
                lucraLogger.logNonFatalException(
                    it,
                    "Subscription for PlayerByIdSubscription crashed!"
                )
            }
            .flatMapLatest { response ->
                flowOf<Async<LucraPlayer>>(
                    response.data?.players_by_pk?.playerFragment?.toLucraPlayer()?.let { Success(it) }
                        ?: Fail(ApolloErrorsException("query returned empty data"))
                )
            }
    }

    /**
     * There is no catch here, so a transport error reaches the collector as an exception; only
     * missing data becomes a Fail.
     */
    override suspend fun queryAllowedBetIntervals(scheduleId: String): Flow<Async<List<SportsInterval>>> {
        return apolloApi.query(GetAllowedBetIntervalsQuery(scheduleId))
            .toFlow()
            .flatMapLatest { response ->
                flowOf<Async<List<SportsInterval>>>(
                    response.data?.toLucraIntervals()?.let { Success(it) }
                        ?: Fail(ApolloErrorsException("query returned empty data"))
                )
            }
    }

    /**
     * Needs network and auth. A null or empty schedule list throws IllegalStateException with the
     * id in the message; otherwise the first matching schedule is mapped.
     */
    override fun queryScheduleById(scheduleId: String): Flow<Async<LucraSchedule>> {
        return apiPredicates.requireNetworkAndAuth {
            val schedules = apolloApi.executeQuery(ActiveScheduleByIdQuery(scheduleId))
                ?.data?.schedules
            if (schedules.isNullOrEmpty()) {
                error("Unable to find active schedule with id $scheduleId")
            }
            schedules.first().scheduleFragment.toLucraSchedule()
        }
    }

    /**
     * Emits one Async with the active sports sorted by name; null data gives an empty list. With
     * no try here, an exception from the query reaches the collector.
     */
    override fun queryActiveSports() = flow {
        val activeSports = apolloApi.query(ActiveSportsQuery())
        val emitValue = activeSports.handleResponse {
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
            activeSports.handleResponse { query ->
                val activeSchedules = query?.toLucraSchedules().orEmpty()
                val activeSports = query?.toVellaZo().orEmpty()
                // Sports come first in the pair and schedules second, and both are read from the
                // same ActiveSportsQuery response.
                activeSports to activeSchedules
            }
        } catch (e: Exception) {
            Fail(ApolloErrorsException("An unexpected error has occurred $e"))
        }
        emit(emitValue)
    }



    /**
     * Uses the same ActiveSportsQuery as queryActiveSports but keeps only the schedules. Null data
     * gives an empty list, and any exception becomes a Fail with its text in the message.
     */
    override fun queryActiveSchedules(): Flow<Async<List<LucraSchedule>>> {
        return flow {
            val async = try {
                val response = apolloApi.query(ActiveSportsQuery())
                response.handleResponse { data ->
                    data?.toLucraSchedules() ?: emptyList()
                }
            } catch (e: Exception) {
                Fail(ApolloErrorsException("An unexpected error has occurred $e"))
            }
            emit(async)
        }
    }

    /**
     * Emits Loading first and then one result. Each schedule contributes its sport, and distinctBy
     * keeps the first sport seen for each id, so schedules whose sports are A, B, A give [A, B].
     */
    override fun getRecommendedTeamScheduleSports(): Flow<Async<List<LucraSport>>> {
        return flow {
            emit(Loading())
            try {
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

    /**
     * Emits Loading, then the recommended teams' schedules in response order. Null teams and teams
     * without a schedule or fragment are dropped, and any exception is emitted as Fail.
     */
    override fun getRecommendedTeamSchedules(
        limit: Int,
        allowedSportIds: List<String>
    ): Flow<Async<List<LucraSchedule>>> {
        return flow {
            emit(Loading())
            try {
                val result = apolloApi.query(
                    GetRecommendedTeamsQuery(
                        params = GetRecommendedTeamsInput(
                            // An empty id list means no sport filter
                            allowedSportIds = (if (allowedSportIds.isEmpty()) null else allowedSportIds).optional(),
                            limit = limit,
                        )
                    )
                ).handleResponse { data ->
                    data?.get_recommended_teams?.filterNotNull()?.mapNotNull { team ->
                        team.schedule?.scheduleFragment?.toLucraSchedule()
                    } ?: emptyList()
                }
                result()
                emit(result)
            } catch (ex: Exception) {
                emit(Fail(ex))
            }
        }
    }


    /**
     * Emits Loading and then one result; every nullable filter is sent through optional().
     */
    override fun getRecommendedPlayers(
        allowedSportIds: List<String>,
        limit: Int,
        metricId: String?,
        playerIdToCompare: String?,
        roundName: String?,
        scheduleId: String?,
        searchText: String?,
        sortPriorityOrder: RecommendedPlayersSortPriorityOrder,
        teamId: String?
    ): Flow<Async<List<LucraPlayer>>> = flow {
        emit(Loading())
        try {
            val response =
                apolloApi.query(
                    GetRecommendedPlayersQuery(
                        GetRecommendedPlayersInput(
                            allowedSportIds = allowedSportIds.optional(),
                            limit = limit,
                            metricId = metricId.optional(),
                            playerToCompareId = playerIdToCompare.optional(),
                            roundName = roundName.optional(),
                            scheduleId = scheduleId.optional(),
                            searchText = searchText.optional(),
                            sortPriorityOrder = sortPriorityOrder.optional(),
                            teamId = teamId.optional()
                        )
                    )
                ).handleResponse { data ->
                    data?.get_recommended_players?.filterNotNull()?.mapNotNull {
                        // Players missing a player or fragment are dropped. Each mapped player
                        // takes alteredRanking as its ranking, which replaces the ranking from the
                        // fragment.
                        it.player
                            ?.playerFragment
                            ?.toLucraPlayer()
                            ?.copy(ranking = it.alteredRanking)
                    }.orEmpty()
                }
            emit(response)
        } catch (e: Exception) {
            emit(Fail(e))
        }
    }

    /**
     * Filters a text search by the ids of the allowed sports and by the given schedule and team.
     * Null list entries are dropped, and the result follows Loading, or a Fail when an exception
     * occurs.
     */
    override fun searchPlayers(
        searchText: String,
        allowedSport: List<LucraSport>,
        schedule: LucraSchedule,
        team: LucraTeam
    ): Flow<Async<List<LucraPlayer>>> = flow {
        emit(Loading())
        try {
            val response =
                apolloApi.query(
                    SearchPlayersQuery(
                        searchText = searchText,
                        sportIds = (allowedSport?.map { it.id }).optional(),
                        scheduleId = (schedule?.id).optional(),
                        teamId = (team?.id).optional()
                    )
                ).handleResponse { data ->
                    data?.search_players?.filterNotNull()?.mapNotNull {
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
        metricId: String
    ): Flow<Async<List<LucraPlayer>>> = flow {
        emit(Loading())
        try {
            // The search text is wrapped in % wildcards for the _ilike filter, so "mah" is sent as
            // "%mah%" and asks for the text anywhere in the value. The metric id goes in as
            // _metric.
            val response =
                apolloApi.query(
                    PlayerSearchByMetricQuery(
                        _ilike = "%$searchText%",
                        _metric = metricId
                    )
                ).handleResponse { data ->
                    data?.players?.mapNotNull {
                        it.playerFragment.toLucraPlayer()
                    }.orEmpty()
                }
            emit(response)
        } catch (e: Exception) {
            emit(Fail(e))
        }
    }

    /**
     * Maps the featured-games response into groups; a null response or null data gives an empty
     * list.
     */
    override suspend fun queryFeaturedGameGroups(): Flow<Async<List<FeaturedGameGroup>>> =
        apiPredicates.requireNetwork {
            val contests = apolloApi.executeQuery(GamesFeaturedQuery())?.data?.toFeaturedGameGroup().orEmpty()
            contests
        }

    /**
     * The current user id is read three times while the flow is being built, before the catch
     * exists, so a signed-out caller gets an exception from this call itself rather than a Fail.
     * zip pairs the three query flows by position and ends when the shortest ends. Because of
     * flatMapLatest, a newer triple cancels emitRecentGames for the previous one. The catch after
     * flowOn turns every upstream failure into a final Fail.
     */
    override suspend fun queryRecentGames(): Flow<Async<List<RecreationalGameDetails>>> =
        apolloApi.query(IRLCompletedContestsQuery(authManager.requireUserId(), false)).toFlow()
            .zip(apolloApi.query(SentIRLContestInvitesQuery(authManager.requireUserId())).toFlow(), ::pairRecentResponses)
            .zip(apolloApi.query(IRLInProgressContestsQuery(authManager.requireUserId())).toFlow(), ::tripleRecentResponses)
            .flatMapLatest { responses ->
                flow<Async<List<RecreationalGameDetails>>> { emitRecentGames(responses) }
            }
            .flowOn(Dispatchers.IO)
            .catch { emit(Fail(it)) }

    // Contest repository covering the IRL category, recreational game, recommended matchup
    // and user matchup queries; contest list queries are delegated to the composite repository.


    override suspend fun queryIRLCategories(): Flow<Async<List<RecreationalGameCategory>>> =
        apolloApi.query(IRLCategoriesQuery())
            .toFlow()
            .flatMapLatest { response ->
                flow<Async<List<RecreationalGameCategory>>> {
                    // Any GraphQL error turns the whole response into a Fail, even when some data
                    // came back, and the error entity is looked up from the same exception. Thrown
                    // errors are caught below and emitted as Fail with their error entity too.
                    when {
                        // Null list entries and entries without a category fragment are dropped.
                        // For example, [A, null, B] gives Success([A, B]), and null data gives
                        // Success(emptyList()).
                        response.errors.isNullOrEmpty().not() -> ApolloErrorsException(response.errors!!.toErrorString()).let {
                            emit(Fail(error = it, errorEntity = apolloApi.getErrorEntity(it)))
                        }
                        else -> emit(
                            Success(IRLCategoriesMapper(response.data))
                        )
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { e -> emit(Fail(e, apolloApi.getErrorEntity(e))) }

    /**
     * Returns one Async directly rather than a flow. Only the first matching game is used; no
     * game, or no fragment, throws ApolloErrorsException from inside the mapping block.
     */
    override suspend fun queryRecreationalGameById(gameId: String): Async<RecreationalGameDetails> =
        apolloApi.query(IRLCategoryByIdQuery(gameId))
            .handleResponse { data ->
                data?.games_irl?.firstOrNull()?.iRLGameFragment?.toIRLGame()
                    ?: throw ApolloErrorsException("No game found with id $gameId")
            }

    override suspend fun searchUserMatchupsByMetadata(
        gameId: String?,
        locationId: String?,
        matchupId: String?,
        matchupMetadata: Map<String, Any?>?
    ): Flow<Async<List<String>>> = apiPredicates.requireNetwork {
        // The metadata map is sent as a JSON object. A missing search result throws
        // ApolloErrorsException, null data gives an empty list, and entries that are not strings
        // are dropped, so ["m1", 7, "m2"] gives ["m1", "m2"].
        apolloApi.executeQuery(
            SearchUserMatchupsByMetadataQuery(
                SearchUserMatchupsByMetadataInputParams(
                    gameId.optional(),
                    locationId.optional(),
                    matchupId.optional(),
                    matchupMetadata.toJsonObject().optional()
                )
            )
        )?.data
            ?.search_user_matchups_by_metadata
            ?.let { result -> result.data?.filterIsInstance<String>() ?: emptyList() }
            ?: throw ApolloErrorsException("Failed to search matchups by metadata")
    }

    /**
     * Runs the recommended-matchups subscription and preload query through the shared
     * recommendedMatchupsSubscription holder, forwarding isAuth. Each result becomes one Async,
     * and with flatMapLatest a newer result replaces the processing of an older one.
     */
    override fun findAndSubRecommendedMatchups(
        coroutineScope: CoroutineScope,
        isAuth: Boolean
    ): Flow<Async<List<RecommendedMatchup>>> = recommendedMatchupsSubscription.startShared(
        coroutineScope = coroutineScope,
        subscription = RecommendedMatchupsSubscription(),
        query = PreloadRecommendedMatchupsQuery(),
        isAuth = isAuth
    ).flatMapLatest { response ->
        flow<Async<List<RecommendedMatchup>>> {
            // GraphQL errors become a Fail even if partial data came back. With no errors, null
            // data or a null list gives Success(emptyList()), and null items are dropped.
            when {
                // The safe call on response only guards the errors check; once errors are present,
                // the !! reads the same list.
                response?.errors.isNullOrEmpty().not() -> ApolloErrorsException(response.errors!!.toErrorString()).let {
                    emit(Fail(error = it, errorEntity = apolloApi.getErrorEntity(it)))
                }
                else -> emit(
                    Success(
                        RecommendedMatchupsMapper(response?.data)
                    )
                )
            }
        }
    }

    /**
     * A one-shot version of findAndSubRecommendedMatchups that applies the same mapping to a
     * single query response. The catch after flowOn turns thrown errors into Fail along with their
     * error entity.
     */
    override suspend fun queryRecommendedMatchups(): Flow<Async<List<RecommendedMatchup>>> =
        apolloApi.query(PreloadRecommendedMatchupsQuery())
            .toFlow()
            .flatMapLatest { response ->
                flow<Async<List<RecommendedMatchup>>> {
                    when {
                        // Any GraphQL error becomes a Fail even when data came back; with no
                        // errors, RecommendedMatchupsMapper turns whatever data there is into the
                        // Success list.
                        response.errors.isNullOrEmpty().not() -> ApolloErrorsException(response.errors!!.toErrorString()).let {
                            emit(Fail(error = it, errorEntity = apolloApi.getErrorEntity(it)))
                        }
                        else -> emit(
                            Success(
                                RecommendedMatchupsMapper(response.data)
                            )
                        )
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { e -> emit(Fail(e, apolloApi.getErrorEntity(e))) }

    /**
     * This method and the three after it pass userId and fetchLimit unchanged to the composite
     * repository and return its list as is.
     */
    override suspend fun queryAllAcceptedUpcomingContests(
        userId: Any,
        fetchLimit: Int?
    ): List<MatchupType> = compositeContestRepository.queryAllAcceptedUpcomingContests(userId, fetchLimit)

    override suspend fun queryAllCompletedContests(
        userId: Any,
        fetchLimit: Int?
    ): List<MatchupType> = compositeContestRepository.queryAllCompletedContests(userId, fetchLimit)

    override suspend fun queryAllInProgress(
        userId: Any,
        fetchLimit: Int?
    ): List<MatchupType> = compositeContestRepository.queryAllInProgress(userId, fetchLimit)

    override suspend fun queryAllSentContestInvites(
        userId: Any,
        fetchLimit: Int?
    ): List<MatchupType> = compositeContestRepository.queryAllSentContestInvites(userId, fetchLimit)

    /**
     * The subscribe-and-query variants pass the caller's coroutine scope, userId and, where
     * present, fetchLimit straight through, and return the composite repository's flow unchanged.
     */
    override suspend fun subAndQueryAllAcceptedUpcomingContests(
        coroutineScope: CoroutineScope,
        userId: Any,
        fetchLimit: Int?
    ): Flow<Async<List<MatchupType>>> = compositeContestRepository.subAndQueryAllAcceptedUpcomingContests(
        coroutineScope,
        userId,
        fetchLimit
    )

    override suspend fun subAndQueryAllCompletedContests(
        coroutineScope: CoroutineScope,
        userId: Any,
        fetchLimit: Int?
    ): Flow<Async<List<MatchupType>>> = compositeContestRepository.subAndQueryAllCompletedContests(
        coroutineScope,
        userId,
        fetchLimit
    )

    override suspend fun subAndQueryAllInProgress(
        coroutineScope: CoroutineScope,
        userId: Any,
        fetchLimit: Int?
    ): Flow<Async<List<MatchupType>>> = compositeContestRepository.subAndQueryAllInProgress(
        coroutineScope,
        userId,
        fetchLimit
    )

    override suspend fun subAndQueryAllReceivedContestInvites(
        coroutineScope: CoroutineScope,
        userId: Any
    ): Flow<Async<List<MatchupType>>> = compositeContestRepository.subAndQueryAllReceivedContestInvites(
        coroutineScope,
        userId
    )

    override suspend fun subAndQueryAllSentContestInvites(
        coroutineScope: CoroutineScope,
        userId: Any,
        fetchLimit: Int?
    ): Flow<Async<List<MatchupType>>> = compositeContestRepository.subAndQueryAllSentContestInvites(
        coroutineScope,
        userId,
        fetchLimit
    )
}
