package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.Optional
import com.velvetec.client.ReasonCode
import com.vellazo.FeaturedGamesItemsQuery
import com.vellazo.GYPCreateMatchupMutation
import com.vellazo.IRLContestByIdSubscription
import com.vellazo.PreloadIRLContestByIdQuery
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.SubForQueryFlow
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toFeaturedGamePageItem
import com.vellazo.apollo.api.extensions.toLucraGamesMatchup
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.matchup.CreateGamesOutput
import com.vellazo.matchup.FeaturedGameItem
import com.vellazo.matchup.GamesMatchupType
import com.vellazo.type.CreateGamesMatchupInput
import com.vellazo.type.GetFeaturedGamesPageItemsInputFilters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class ContestRepositoryImpl(
    private val apiPredicates: ApiPredicates,
    private val apolloApi: ApolloApi,
    private val velveTecHandler: VelveTecHandler
) : ContestRepository, CompositeContestRepository {

    private lateinit var irlContestSubscription: SubForQueryFlow

    override fun queryFeaturedGamesItems(
        includeClosedTournaments: Boolean,
        includePrivateViewableTournaments: Boolean,
        locationId: String?,
        userIsAuthed: Boolean
    ) : Flow<Async<List<FeaturedGameItem>>> {
        // The user id is sent only for authed requests; otherwise it is absent and left out of the
        // query variables.
        val currentUserIdLocal = if (userIsAuthed) Optional.present(getCurrentUserId()) else Optional.absent()
        val includeClosedTournamentsLocal = includeClosedTournaments.optional()
        val includePrivateViewableTournamentsLocal = includePrivateViewableTournaments.optional()
        val locationIdLocal = locationId.optional()

        val featuredGamesQuery = FeaturedGamesItemsQuery(
            filters = GetFeaturedGamesPageItemsInputFilters(
                includeClosedTournaments = includeClosedTournamentsLocal,
                includePrivateViewableTournaments = includePrivateViewableTournamentsLocal,
                locationId = locationIdLocal
            ),
            isAuthed = userIsAuthed,
            currentUserId = currentUserIdLocal
        )

        return apiPredicates.requireNetwork {
            // Authed users go through the authenticated call and everyone else through the no-auth
            // one, matching the isAuthed flag built into the query.
            val result = if (userIsAuthed) {
                apolloApi.executeQuery(featuredGamesQuery)
            } else {
                apolloApi.executeNoAuthQuery(featuredGamesQuery)
            }
            // Null items and items without the fragment are dropped, and a missing response gives
            // an empty list instead of a failure.
            result?.data?.featured_games_page_items?.mapNotNull { item ->
                item?.featuredGamesPageItemFragment?.let { fragment ->
                    fragment.toFeaturedGamePageItem()
                }
            } ?: emptyList()
        }
    }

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
        // The shared stream is keyed by contest id, so each id gets its own entry.
        return irlContestSubscription.startShared(
            coroutineScope,
            IRLContestByIdSubscription(id = id),
            PreloadIRLContestByIdQuery(id),
            false,
            key = id
        ).flatMapLatest { contest ->
            flowOf(contest.map { data -> data?.games_matchup_by_pk?.gamesMatchupFragment?.toLucraGamesMatchup() })
        }.catch { error ->
            emit(Fail(error))
        }
    }

    override suspend fun createIRLContest(
        irlGameId: String,
        amount: Double
    ): Flow<Async<CreateGamesOutput?>> {
        // An amount of exactly 0.0 counts as a free buy-in and any other amount as a cash buy-in.
        // The mutation is built only inside the callback, once a packet exists.
        val createIRLGameOutcome = velveTecHandler.getCoordinateWithGeoPacket(
            ReasonCode.PRE_WAGER,
            context = if (amount == 0.0) VelveTecContext.FreeBuyIn else VelveTecContext.CashBuyIn
        ) { packet ->
            val createIRLGameInput = CreateGamesMatchupInput(
                irl_game_id = irlGameId,
                geo_packet = packet.geoPacket.optional(),
                lock_odds = false,
                lat = packet.lat.optional(),
                long = packet.long.optional(),
                selection_id = 2.0.optional(),
                wager_amount = amount
            )
            // A null mutation result still yields Success, with every id null.
            val output =
                apolloApi.executeMutation(GYPCreateMatchupMutation(createIRLGameInput))
                    ?.data
            val gameDetails = output?.create_games_matchup
            val gameId = gameDetails?.id as? String
            // Team 0 is treated as home and team 1 as away, and a missing entry gives null.
            val homeTeamId = gameDetails?.teams?.getOrNull(0)?.id as String?
            val awayTeamId = gameDetails?.teams?.getOrNull(1)?.id as String?

            Success(CreateGamesOutput(gameId, homeTeamId, awayTeamId))
        }

        // The mutation has already run by the time this returns, so collecting only replays the
        // single outcome.
        return flowOf(createIRLGameOutcome)
    }

}
