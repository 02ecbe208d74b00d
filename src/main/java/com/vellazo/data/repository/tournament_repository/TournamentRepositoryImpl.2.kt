/*
 * Serves tournament, reward and location data to callers, each public method returning a Flow of
 * Async values. Most methods hand a suspend block to apiPredicates.requireNetwork or
 * requireNetworkAndAuth, and the value of that block becomes the flow's result. The two pool
 * queries do not use those wrappers: they watch an Apollo query as a flow and turn errors into
 * Fail themselves. Join calls rethrow a failed VelveTec result, while score submission emits that
 * result unchanged. Many methods delegate to overloads that take the same arguments in a different
 * order, so argument position matters when editing them.
 */
package com.vellazo.data.repository.tournament_repository

import com.apollographql.apollo3.api.Optional
import com.velvetec.client.ReasonCode
import com.vellazo.GetRecommendedPoolTournamentsLightQuery
import com.vellazo.GetRecommendedPoolTournamentsQuery
import com.vellazo.GetTournamentAttemptCompletedDataQuery
import com.vellazo.GetTournamentByCodeQuery
import com.vellazo.LocationsQuery
import com.vellazo.MarkAttemptCompletedAsViewedMutation
import com.vellazo.MarkRewardClaimedMutation
import com.vellazo.MarkRewardViewedMutation
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.ApolloNullResponseError
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toTournamentAttemptData
import com.vellazo.apollo.api.extensions.toTournamentLocation
import com.vellazo.apollo.api.extensions.toTournamentMatchupType
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.mappers.toUserCombinedRewards
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.forge.api.ForgeApi
import com.vellazo.forge.api.rewards.ForgeRewardsService
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.logger.LucraLogger
import com.vellazo.matchup.AffectedIds
import com.vellazo.matchup.MatchupJoinInfo
import com.vellazo.matchup.RecommendedPoolTournamentLight
import com.vellazo.matchup.TournamentAttemptData
import com.vellazo.matchup.TournamentLocation
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.matchup.UiTournamentDetails
import com.vellazo.matchup.UserCombinedRewards
import com.vellazo.matchup.UserReward
import com.vellazo.type.GetRecommendedPoolTournamentsInput
import com.vellazo.type.MarkScoreAsViewedInputParams
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Tournament data access that combines GraphQL calls through apolloApi with REST calls through
 * forgeApi. Entry, auto-join and score submission first get a location check from
 * velveTecHandler, using ReasonCode.PRE_WAGER.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TournamentRepositoryImpl(
    private val apiPredicates: ApiPredicates,
    internal val apolloApi: ApolloApi,
    private val forgeApi: ForgeApi,
    internal val forgeRewardsService: ForgeRewardsService,
    private val velveTecHandler: VelveTecHandler,
    internal val authManager: AuthManager,
    internal val lucraLogger: LucraLogger,
) : TournamentRepository {

    /**
     * Supplies currentUserId for tournamentByCode and queryPoolTournaments.
     * queryPoolTournamentsLight reads authManager.userId.value instead, so it can also run for a
     * signed-out user.
     */
    fun getCurrentUserId() = authManager.requireUserId()

    /**
     * Uses requireNetworkAndAuth rather than requireNetwork, because joining acts for the
     * signed-in user.
     */
    override suspend fun autoJoinTournaments(
        velveTecContext: VelveTecContext,
    ): Flow<Async<AutoJoinTournamentsResponse>> = apiPredicates.requireNetworkAndAuth {
        // The Forge request runs inside the VelveTec call and receives its result as Async
        // instead of throwing. That result is unwrapped below.
        val async = velveTecHandler.getCoordinateWithGeoPacket(ReasonCode.PRE_WAGER, velveTecContext) {
            autoJoinTournamentsResult(it)
        }
        when (async) {
            is Success -> {
                // Invoking a Success returns the wrapped response, and that becomes the value
                // requireNetworkAndAuth emits.
                val responseData = async()
                responseData
            }
            is Fail -> {
                // The error is rethrown rather than returned, so the wrapper reports it the same
                // way as any other exception from the block.
                throw async.error
            }
            else -> {
                // Any Async that is neither Success nor Fail ends the block with an
                // IllegalStateException that names the state.
                error("Unexpected async state from velveTec: $async")
            }
        }
    }

    override fun findTournamentDetailsUi(
        id: String,
        requireAuth: Boolean?,
        leaderboardLimit: Int?,
        leaderboardOffset: Int?,
    ): Flow<Async<UiTournamentDetails>> {
        return apiPredicates.requireNetwork {
            // The overload called here takes id last. A null result is turned into
            // ApolloNullResponseError, so a caller sees a failure instead of a success that holds
            // no data. The next three methods follow the same pattern.
            findTournamentDetailsUi(requireAuth, leaderboardLimit, leaderboardOffset, id) ?: throw ApolloNullResponseError()
        }
    }

    override fun findTournamentGameId(
        id: String,
        requireAuth: Boolean?
    ): Flow<Async<String>> {
        return apiPredicates.requireNetwork { findTournamentGameId(requireAuth, id) ?: throw ApolloNullResponseError() }
    }

    override fun findMatchupJoinInfo(id: String, requireAuth: Boolean?): Flow<Async<MatchupJoinInfo>> {
        return apiPredicates.requireNetwork { findMatchupJoinInfo(requireAuth, id) ?: throw ApolloNullResponseError() }
    }

    override fun findTournamentMatchup(id: String, userId: String?): Flow<Async<TournamentMatchupType>> {
        return apiPredicates.requireNetwork { findTournamentMatchup(userId, id) ?: throw ApolloNullResponseError() }
    }

    override suspend fun markRoundAsComplete(
        tournamentId: String,
        attempt: Int
    ): Flow<Async<String>> = apiPredicates.requireNetwork {
        // The tournament id is sent as matchup_id together with the attempt number. The returned
        // status string is the result, and a missing status becomes ApolloNullResponseError.
        apolloApi.executeMutation(
            mutation = MarkAttemptCompletedAsViewedMutation(
                params = MarkScoreAsViewedInputParams(
                    attempt = attempt,
                    matchup_id = tournamentId
                )
            )
        )?.data?.tournaments_mark_round_as_viewed?.status ?: throw ApolloNullResponseError()
    }

    /**
     * Unlike the find methods, this one does not throw on null. An unknown code therefore arrives
     * as a null value rather than as an error. Participant groups are skipped in this lookup.
     */
    override suspend fun tournamentByCode(code: String) = apiPredicates.requireNetwork {
        apolloApi.executeQuery(
            GetTournamentByCodeQuery(code = code, currentUserId = getCurrentUserId(), skipParticipantGroups = true)
        )?.data?.get_private_tournament_by_code?.matchup?.matchupFragment?.toTournamentMatchupType()
    }

    override suspend fun joinTournament(
        velveTecContext: VelveTecContext,
        matchupId: String,
        privateJoinCode: String?,
    ) = apiPredicates.requireNetworkAndAuth {
        // This uses the same VelveTec wrapping and unwrapping as autoJoinTournaments.
        val async = velveTecHandler.getCoordinateWithGeoPacket(ReasonCode.PRE_WAGER, velveTecContext) {
            joinTournamentResult(
                packet = it,
                matchupId = matchupId,
                privateJoinCode = privateJoinCode.takeUnless { code -> code.isNullOrBlank() }
            )
        }
        when (async) {
            is Success -> {
                val responseData = async()
                responseData
            }
            is Fail -> {
                throw async.error
            }
            else -> {
                error("Unexpected async state from velveTec: $async")
            }
        }
    }

    /**
     * Runs without auth, so locations can load before sign-in. A null response gives an empty
     * list, not a failure.
     */
    override suspend fun queryTournamentLocations(): Flow<Async<List<TournamentLocation>>> = apiPredicates.requireNetwork {
        apolloApi.executeNoAuthQuery(
            LocationsQuery(),
        )?.data?.locations?.map { it.toTournamentLocation() } ?: emptyList()
    }

    /**
     * Watches the query as a flow, so it can emit more than once as new responses arrive. It asks
     * for participant groups, unlike tournamentByCode.
     */
    override suspend fun queryPoolTournaments(
        locationId: String?,
        limit: Int,
        offset: Int?,
        includeClosed: Boolean,
        includePrivateViewableTournaments: Boolean,
    ): Flow<Async<List<TournamentMatchupType>>> =
        apolloApi
            .query(
                GetRecommendedPoolTournamentsQuery(
                    params = GetRecommendedPoolTournamentsInput(
                        includeClosed = includeClosed.optional(),
                        includePrivateViewableTournaments = includePrivateViewableTournaments.optional(),
                        limit = limit,
                        locationId = locationId.optional(),
                        offset = offset.optional(),
                    ),
                    currentUserId = getCurrentUserId(),
                    skipParticipantGroups = false,
                )
            )
            .toFlow()
            .flatMapLatest {
                // flatMapLatest starts a fresh inner flow for each response and cancels the one
                // for the previous response. A slow emission is dropped once newer data arrives.
                flow { emitPoolTournaments(it) }
            }
            .flowOn(Dispatchers.IO)
            .catch { emit(Fail(it, apolloApi.getErrorEntity(it))) }

    override suspend fun queryPoolTournamentsLight(
        locationId: String?,
        limit: Int,
        offset: Int?,
        includeClosed: Boolean,
        includePrivateViewableTournaments: Boolean,
    ): Flow<Async<List<RecommendedPoolTournamentLight>>> {
        // userId is non-null only when asSuccess returns a value. In that case the query runs with
        // auth. Otherwise it runs without auth.
        val userId = Async.asSuccess(authManager.userId.value)?.invoke()
        val userIsPresent = userId != null

        return apolloApi
            .queryByAuth(
                requireAuth = userIsPresent,
                query = GetRecommendedPoolTournamentsLightQuery(
                    params = GetRecommendedPoolTournamentsInput(
                        includeClosed = includeClosed.optional(),
                        includePrivateViewableTournaments = includePrivateViewableTournaments.optional(),
                        limit = limit,
                        locationId = locationId.optional(),
                        offset = offset.optional(),
                    ),
                    // Signed-out callers are sent a random id in place of a user id
                    currentUserId = Optional.present(userId ?: UUID.randomUUID().toString()),
                )
            )
            .toFlow()
            .flatMapLatest {
                // Each response goes through the same emitPoolTournaments path as
                // queryPoolTournaments. flowOn moves that upstream work to Dispatchers.IO, and
                // catch sits after flowOn, so exceptions from the query or from emission become
                // Fail items with an error entity.
                flow { emitPoolTournaments(it) }
            }
            .flowOn(Dispatchers.IO)
            .catch { emit(Fail(it, apolloApi.getErrorEntity(it))) }
    }

    /**
     * A missing attempt record yields a null value rather than an error, which the nullable
     * TournamentAttemptData type allows.
     */
    override suspend fun queryTournamentAttemptData(tournamentId: String): Flow<Async<TournamentAttemptData?>> =
        apiPredicates.requireNetwork {
            apolloApi
                .executeQuery(
                    GetTournamentAttemptCompletedDataQuery(tournamentId)
                )
                ?.data
                ?.get_tournament_attempt_completed_data
                ?.toTournamentAttemptData()
        }


    override suspend fun submitScore(
        score: Double,
        tournamentId: String,
        metadata: Map<String, String>,
        isFinal: Boolean,
    ): Flow<Async<TournamentMatchupType>> =
        flow {
            // The VelveTec result is emitted as it is, so a location failure arrives as a Fail
            // item rather than as a thrown error. The FreeBuyIn context is always used here,
            // whatever the tournament.
            emit(
                velveTecHandler.getCoordinateWithGeoPacket(ReasonCode.PRE_WAGER, VelveTecContext.FreeBuyIn) {
                    // This calls the packet-taking overload, with the tournament id as the last
                    // argument. flowOn runs the VelveTec call and the submission on
                    // Dispatchers.IO, and the downstream catch converts any thrown exception into
                    // a Fail.
                    submitScore(it, score, metadata, isFinal, tournamentId)
                }
            )
        }
            .flowOn(Dispatchers.IO)
            .catch { emit(Fail(it, apolloApi.getErrorEntity(it))) }

    override suspend fun getUserRewards(
        tournamentId: String?,
        activeInCarousel: Boolean?,
        viewed: Boolean?,
        claimed: Boolean?,
    ): Flow<Async<List<UserReward>>> =
        apiPredicates.requireNetwork {
            // The overload takes the filters in reverse order: claimed, viewed, activeInCarousel,
            // then tournamentId. Keep that order if you add a filter. A null filter is passed
            // through unchanged.
            getUserRewards(claimed, viewed, activeInCarousel, tournamentId)
        }

    override suspend fun getUserCombinedRewards(
        activeInCarousel: Boolean?,
        viewed: Boolean?,
        claimed: Boolean?,
    ): Flow<Async<UserCombinedRewards>> = apiPredicates.requireNetwork {
        // This is the only method that reads over REST. forgeApi.execute runs the rewards service
        // call, and the response is then mapped into UserCombinedRewards, with lucraLogger passed
        // to the mapper.
        forgeApi
            .execute {
                forgeRewardsService.getCombinedRewards(
                    viewed = viewed,
                    claimed = claimed,
                    activeInCarousel = activeInCarousel,
                )
            }
            .toUserCombinedRewards(lucraLogger = lucraLogger)
    }

    /**
     * A response without mark_reward_viewed data gives false rather than an error, so false can
     * mean either a refusal or a missing payload.
     */
    override suspend fun markRewardViewed(rewardId: String): Flow<Async<Boolean>> = apiPredicates.requireNetwork {
        apolloApi
            .executeMutation(MarkRewardViewedMutation(rewardId = rewardId))
            ?.data
            ?.mark_reward_viewed
            ?.success ?: false
    }

    /**
     * This has the same null handling as markRewardViewed: missing mark_reward_claimed data
     * becomes false.
     */
    override suspend fun markRewardClaimed(rewardId: String): Flow<Async<Boolean>> = apiPredicates.requireNetwork {
        apolloApi
            .executeMutation(MarkRewardClaimedMutation(rewardId = rewardId))
            ?.data
            ?.mark_reward_claimed
            ?.success ?: false
    }

    /**
     * Unlike submitScore, the metadata maps hold nullable Any values, and game, location and
     * matchup ids are all optional. The result is the AffectedIds returned for the submission.
     */
    override suspend fun submitScoreByMetadata(
        score: Double,
        gameId: String?,
        locationId: String?,
        matchupId: String?,
        metadata: Map<String, Any?>?,
        matchupMetadata: Map<String, Any?>?,
        isFinal: Boolean,
    ): Flow<Async<AffectedIds>> =
        flow {
            // As in submitScore, the VelveTec Async is emitted directly, and any exception thrown
            // while collecting becomes a Fail through the catch below.
            emit(
                velveTecHandler.getCoordinateWithGeoPacket(ReasonCode.PRE_WAGER, VelveTecContext.FreeBuyIn) {
                    // The overload's argument order differs from this method's: packet, isFinal,
                    // the three ids, matchupMetadata, metadata, then score. A swapped pair of maps
                    // here would still compile.
                    submitScoreByMetadata(it, isFinal, gameId, locationId, matchupId, matchupMetadata, metadata, score)
                }
            )
        }
            .flowOn(Dispatchers.IO)
            .catch { emit(Fail(it, apolloApi.getErrorEntity(it))) }
}
