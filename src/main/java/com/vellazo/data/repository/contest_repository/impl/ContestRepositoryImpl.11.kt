package com.vellazo.data.repository.contest_repository.impl

import com.vellazo.IRLCategoriesQuery
import com.vellazo.IRLCategoryByIdQuery
import com.vellazo.PreloadRecommendedMatchupsQuery
import com.vellazo.RecommendedMatchup
import com.vellazo.RecommendedMatchupsSubscription
import com.vellazo.SearchUserMatchupsByMetadataQuery
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.SubForQueryFlow
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toIRLCategory
import com.vellazo.apollo.api.extensions.toIRLGame
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Succeed
import com.vellazo.common.toJsonObject
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.handleResponse
import com.vellazo.matchup.MatchupType
import com.vellazo.matchup.RecreationalGameCategory
import com.vellazo.matchup.RecreationalGameDetails
import com.vellazo.type.SearchUserMatchupsByMetadataInputParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// Contest repository covering the IRL category, recreational game, recommended matchup
// and user matchup queries; contest list queries are delegated to the composite repository.
class ContestRepositoryImpl(
    private val apiPredicates: ApiPredicates,
    private val apolloApi: ApolloApi,
    private val compositeContestRepository: CompositeContestRepository
) : ContestRepository, CompositeContestRepository {

    /**
     * Must be assigned before findAndSubRecommendedMatchups is called; reading a lateinit property
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var recommendedMatchupsSubscription: SubForQueryFlow

    /**
     * flowOn moves only the upstream query and mapping onto IO. The catch below it runs in the
     * collector's context and turns a thrown exception into a Fail.
     */
    override suspend fun queryIRLCategories(): Flow<Async<List<RecreationalGameCategory>>> =
        apolloApi.query(IRLCategoriesQuery())
            .toFlow()
            .flatMapLatest { response ->
                flow<Async<List<RecreationalGameCategory>>> {
                    // A response with any GraphQL error becomes a Fail and its data is ignored.
                    when {
                        // Null list entries and entries without a category fragment are dropped.
                        // For example, [A, null, B] gives Succeed([A, B]), and null data gives
                        // Succeed(emptyList()).
                        response.errors.isNullOrEmpty().not() -> emit(
                            Fail(
                                throwable = ApolloErrorsException(response),
                                errorEntity = apolloApi.getErrorEntity(response)
                            )
                        )
                        else -> emit(
                            Succeed(
                                data = response.data?.games_irl
                                    ?.map { it?.iRLCategoryFragment?.toIRLCategory() }
                                    ?.filterIsInstance<RecreationalGameCategory>()
                                    .orEmpty()
                            )
                        )
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { e -> emit(Fail(e, apolloApi.getErrorEntity(e))) }

    /**
     * Only the first matching game is used. An empty list or a missing fragment throws inside the
     * handleResponse block, and the message includes the id.
     */
    override suspend fun queryRecreationalGameById(gameId: String): Async<RecreationalGameDetails> =
        apolloApi.query(IRLCategoryByIdQuery(gameId))
            .handleResponse { data ->
                data?.games_irl?.firstOrNull()?.iRLGameFragment?.toIRLGame()
                    ?: throw ApolloErrorsException("No game found with id $gameId")
            }

    /**
     * Each argument may be null and is passed as an optional input.
     */
    override suspend fun searchUserMatchupsByMetadata(
        gameId: String?,
        locationId: String?,
        matchupId: String?,
        matchupMetadata: Map<String, Any?>?
    ): Flow<Async<List<String>>> = apiPredicates.requireNetwork {
        // A null response, null data or a null search result throws. A result whose list is null
        // gives an empty list, and non-String entries are dropped.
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
     * Both starting the subscription and emitting the priming query's result follow isAuth.
     * Nothing here catches exceptions, so a thrown error reaches the collector instead of becoming
     * a Fail.
     */
    override fun findAndSubRecommendedMatchups(
        coroutineScope: CoroutineScope,
        isAuth: Boolean
    ): Flow<Async<List<RecommendedMatchup>>> = recommendedMatchupsSubscription.startShared(
        coroutineScope = coroutineScope,
        subscription = RecommendedMatchupsSubscription(),
        primingQuery = PreloadRecommendedMatchupsQuery(),
        shouldStart = isAuth,
        emitPrimedResult = isAuth
    ).flatMapLatest { response ->
        flow<Async<List<RecommendedMatchup>>> {
            // GraphQL errors become a Fail even if partial data came back. With no errors, null
            // data or a null list gives Succeed(emptyList()), and null items are dropped.
            when {
                response.errors.isNullOrEmpty().not() -> emit(
                    Fail(
                        throwable = ApolloErrorsException(response),
                        errorEntity = apolloApi.getErrorEntity(response)
                    )
                )
                else -> emit(
                    Succeed(
                        response.data?.listen_to_recommended_matchups
                            ?.mapNotNull { it?.recommendedMatchup }
                            .orEmpty()
                    )
                )
            }
        }
    }

    /**
     * Follows the same error and empty handling as queryIRLCategories. This one-shot preload reads
     * preload_recommended_matchups rather than the subscription field.
     */
    override suspend fun queryRecommendedMatchups(): Flow<Async<List<RecommendedMatchup>>> =
        apolloApi.query(PreloadRecommendedMatchupsQuery())
            .toFlow()
            .flatMapLatest { response ->
                flow<Async<List<RecommendedMatchup>>> {
                    // Items without a recommendedMatchup are skipped, so the list may be shorter
                    // than the response.
                    when {
                        response.errors.isNullOrEmpty().not() -> emit(
                            Fail(
                                throwable = ApolloErrorsException(response),
                                errorEntity = apolloApi.getErrorEntity(response)
                            )
                        )
                        else -> emit(
                            Succeed(
                                response.data?.preload_recommended_matchups
                                    ?.mapNotNull { it?.recommendedMatchup }
                                    .orEmpty()
                            )
                        )
                    }
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { e -> emit(Fail(e, apolloApi.getErrorEntity(e))) }

    /**
     * These contest list methods forward their arguments unchanged to compositeContestRepository
     * and return its result directly.
     */
    override suspend fun queryAllAcceptedUpcomingContests(
        userId: Any?,
        fetchLimit: Int?
    ): List<MatchupType> = compositeContestRepository.queryAllAcceptedUpcomingContests(userId, fetchLimit)

    override suspend fun queryAllCompletedContests(
        userId: Any?,
        fetchLimit: Int?
    ): List<MatchupType> = compositeContestRepository.queryAllCompletedContests(userId, fetchLimit)

    override suspend fun queryAllInProgress(
        userId: Any?,
        fetchLimit: Int?
    ): List<MatchupType> = compositeContestRepository.queryAllInProgress(userId, fetchLimit)

    override suspend fun queryAllSentContestInvites(
        userId: Any?,
        fetchLimit: Int?
    ): List<MatchupType> = compositeContestRepository.queryAllSentContestInvites(userId, fetchLimit)

    /**
     * The subscribe-and-query variants also pass the caller's scope through untouched. The
     * received-invites variant takes no fetchLimit.
     */
    override suspend fun subAndQueryAllAcceptedUpcomingContests(
        coroutineScope: CoroutineScope,
        userId: Any?,
        fetchLimit: Int?
    ): Flow<Async<List<MatchupType>>> = compositeContestRepository.subAndQueryAllAcceptedUpcomingContests(
        coroutineScope,
        userId,
        fetchLimit
    )

    override suspend fun subAndQueryAllCompletedContests(
        coroutineScope: CoroutineScope,
        userId: Any?,
        fetchLimit: Int?
    ): Flow<Async<List<MatchupType>>> = compositeContestRepository.subAndQueryAllCompletedContests(
        coroutineScope,
        userId,
        fetchLimit
    )

    override suspend fun subAndQueryAllInProgress(
        coroutineScope: CoroutineScope,
        userId: Any?,
        fetchLimit: Int?
    ): Flow<Async<List<MatchupType>>> = compositeContestRepository.subAndQueryAllInProgress(
        coroutineScope,
        userId,
        fetchLimit
    )

    override suspend fun subAndQueryAllReceivedContestInvites(
        coroutineScope: CoroutineScope,
        userId: Any?
    ): Flow<Async<List<MatchupType>>> = compositeContestRepository.subAndQueryAllReceivedContestInvites(
        coroutineScope,
        userId
    )

    override suspend fun subAndQueryAllSentContestInvites(
        coroutineScope: CoroutineScope,
        userId: Any?,
        fetchLimit: Int?
    ): Flow<Async<List<MatchupType>>> = compositeContestRepository.subAndQueryAllSentContestInvites(
        coroutineScope,
        userId,
        fetchLimit
    )
}
