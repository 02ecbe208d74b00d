package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.Optional
import com.velvetec.client.ReasonCode
import com.vellazo.AcceptPVPMatchupMutation
import com.vellazo.AcceptTVTMatchupMutation
import com.vellazo.MatchupByIdQuery
import com.vellazo.MatchupByIdTriggerSubscription
import com.vellazo.MatchupByIdTriggerSubscription.MatchupByIdTriggerMatchupByPk
import com.vellazo.Reward
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.matchup.TopLevelMatchupDetails
import com.vellazo.matchup.TopLevelMatchupType
import com.vellazo.type.AcceptMatchupProfessionalPlayerStatInput
import com.vellazo.type.AcceptMatchupProfessionalTeamStatInput
import com.vellazo.type.MatchupTenantRewardInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Matchup accept calls pass through the VelveTec pre-wager check before reaching the server. The
 * three subscription methods each use their own shared subscription holder, so the two cancel
 * methods only stop the headless ones.
 */
internal class ContestRepositoryImpl(
    private val apolloApi: ApolloApi,
    private val velveTecHandler: VelveTecHandler
) : ContestRepository, CompositeContestRepository {

    /**
     * The geo check and the mutation run as soon as this function is called, because flowOf takes
     * an already computed value. Collecting the returned flow only replays that one result. The
     * matchup must have a joinable group, otherwise the !! on firstJoinableGroup() throws inside
     * the geo callback.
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
                        reward = MatchupTenantRewardInput(
                            banner_icon_url = reward.bannerIconUrl.optional(),
                            descriptor = reward.descriptor.optional(),
                            disclaimer = reward.disclaimer.optional(),
                            icon_url = reward.iconUrl.optional(),
                            id = reward.rewardId,
                            metadata = reward.metadata?.let {
                                // A null metadata and a metadata that fails to serialize both
                                // become "", so the mutation always carries a present metadata
                                // string and never an absent one. A serialization error is
                                // swallowed here and does not fail the accept.
                                try { Json.encodeToString(it) } catch (e: Exception) { "" }
                            }.orEmpty().optional(),
                            title = reward.title.optional()
                        )
                    )
                )
            )
            // A null response, missing data or a false or null success flag all give
            // Success(false). A rejected accept is therefore reported as a successful result
            // holding false, not as an error state.
            Success(response?.data?.accept_matchup__professional_team_stat?.success == true)
        }
    )

    /**
     * The geo check and the mutation run as soon as this function is called, because flowOf takes
     * an already computed value. Collecting the returned flow only replays that one result. The
     * matchup must have a joinable group, otherwise the !! on firstJoinableGroup() throws inside
     * the geo callback.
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
                        reward = MatchupTenantRewardInput(
                            banner_icon_url = reward.bannerIconUrl.optional(),
                            descriptor = reward.descriptor.optional(),
                            disclaimer = reward.disclaimer.optional(),
                            icon_url = reward.iconUrl.optional(),
                            id = reward.rewardId,
                            metadata = reward.metadata?.let {
                                // A null metadata and a metadata that fails to serialize both
                                // become "", so the mutation always carries a present metadata
                                // string and never an absent one. A serialization error is
                                // swallowed here and does not fail the accept.
                                try { Json.encodeToString(it) } catch (e: Exception) { "" }
                            }.orEmpty().optional(),
                            title = reward.title.optional()
                        )
                    )
                )
            )
            // A null response, missing data or a false or null success flag all give
            // Success(false). A rejected accept is therefore reported as a successful result
            // holding false, not as an error state.
            Success(response?.data?.accept_matchup__professional_player_stat?.success == true)
        }
    )

    /**
     * The tag joins id and metadata with no separator, so id "42" with metadata "home" gives
     * "42home". The same id with different metadata therefore gets a different tag. A result whose
     * matchup_by_pk is null or matches none of the listed variants emits nothing rather than an
     * error. flatMapLatest drops the previous inner flow when a newer result arrives.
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
                skip_professional_matchup_stats = Optional.present(skipProfessionalStats)
            ),
            query = MatchupByIdQuery(
                id = id,
                skip_professional_matchup_stats = Optional.present(skipProfessionalStats)
            ),
            false,
            subscriptionTag = "$id$metadata",
            isCancellable = noCache
        ).flatMapLatest { topLevelMatchupResult ->
            return@flatMapLatest when (topLevelMatchupResult.data?.matchup_by_pk) {
                is MatchupByIdTriggerMatchupByPk.InProgressTVTMatchupMatchupType ->
                    flowOf(
                        Success(
                            InProgressTVTMatchupMatchupType(
                                topLevelMatchupResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.InProgressTVTMatchupMatchupType
                            ).toTopLevelMatchup()
                        )
                    )
                is MatchupByIdTriggerMatchupByPk.ScheduledTVTMatchupMatchupType ->
                    flowOf(
                        Success(
                            ScheduledTVTMatchupMatchupType(
                                topLevelMatchupResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.ScheduledTVTMatchupMatchupType
                            ).toTopLevelMatchup()
                        )
                    )
                is MatchupByIdTriggerMatchupByPk.InProgressPVPMatchupMatchupType ->
                    flowOf(
                        Success(
                            InProgressPVPMatchupMatchupType(
                                topLevelMatchupResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.InProgressPVPMatchupMatchupType
                            ).toTopLevelMatchup()
                        )
                    )
                is MatchupByIdTriggerMatchupByPk.ScheduledPVPMatchupMatchupType ->
                    flowOf(
                        Success(
                            ScheduledPVPMatchupMatchupType(
                                topLevelMatchupResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.ScheduledPVPMatchupMatchupType
                            ).toTopLevelMatchup()
                        )
                    )
                is MatchupByIdTriggerMatchupByPk.MatchupType ->
                    flowOf(
                        Success(
                            MatchupType(
                                topLevelMatchupResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.MatchupType
                            ).toTopLevelMatchup()
                        )
                    )
                else -> flowOf()
            }
        }

    /**
     * skip_professional_matchup_stats is not passed here, so both operations use its generated
     * default. Unlike findAndSubTopLevelMatchup, the tag is the bare id. A null or unlisted
     * matchup_by_pk emits nothing.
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
            subscriptionTag = id
        ).flatMapLatest { topLevelMatchupResult ->
            return@flatMapLatest when (topLevelMatchupResult.data?.matchup_by_pk) {
                is MatchupByIdTriggerMatchupByPk.InProgressTVTMatchupMatchupType ->
                    flowOf(
                        Success(
                            InProgressTVTMatchupMatchupType(
                                topLevelMatchupResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.InProgressTVTMatchupMatchupType
                            ).toTopLevelMatchup()
                        )
                    )
                is MatchupByIdTriggerMatchupByPk.ScheduledTVTMatchupMatchupType ->
                    flowOf(
                        Success(
                            ScheduledTVTMatchupMatchupType(
                                topLevelMatchupResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.ScheduledTVTMatchupMatchupType
                            ).toTopLevelMatchup()
                        )
                    )
                is MatchupByIdTriggerMatchupByPk.InProgressPVPMatchupMatchupType ->
                    flowOf(
                        Success(
                            InProgressPVPMatchupMatchupType(
                                topLevelMatchupResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.InProgressPVPMatchupMatchupType
                            ).toTopLevelMatchup()
                        )
                    )
                is MatchupByIdTriggerMatchupByPk.ScheduledPVPMatchupMatchupType ->
                    flowOf(
                        Success(
                            ScheduledPVPMatchupMatchupType(
                                topLevelMatchupResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.ScheduledPVPMatchupMatchupType
                            ).toTopLevelMatchup()
                        )
                    )
                is MatchupByIdTriggerMatchupByPk.MatchupType ->
                    flowOf(
                        Success(
                            MatchupType(
                                topLevelMatchupResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.MatchupType
                            ).toTopLevelMatchup()
                        )
                    )
                else -> flowOf()
            }
        }

    /**
     * The first argument is the operation name of MatchupByIdTriggerSubscription. It has to match
     * what headlessMatchupSubscription started for the cancel to apply to it.
     */
    override fun cancelHeadlessMatchupSubscription() {
        headlessMatchupSubscription.cancelCurrentSubscription(
            "MatchupByIdTrigger",
            "Cancelled by SDK consumer"
        )
    }

    /**
     * In-progress variants give a single entry with hasProfessionalMatchup false. Scheduled
     * variants may expand into two entries. The plain MatchupType case leaves
     * hasProfessionalMatchup at its default. A null or unlisted matchup_by_pk emits nothing.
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
                skip_professional_matchup_stats = Optional.present(skipProfessionalStats)
            ),
            query = MatchupByIdQuery(
                id = id,
                skip_professional_matchup_stats = Optional.present(skipProfessionalStats)
            ),
            false,
            subscriptionTag = id
        ).flatMapLatest { topLevelMatchupDetailsResult ->
            return@flatMapLatest when (topLevelMatchupDetailsResult.data?.matchup_by_pk) {
                is MatchupByIdTriggerMatchupByPk.InProgressTVTMatchupMatchupType ->
                    flowOf(
                        Success(
                            TopLevelMatchupDetails(
                                topLevelMatchups = listOf(
                                    InProgressTVTMatchupMatchupType(
                                        topLevelMatchupDetailsResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.InProgressTVTMatchupMatchupType
                                    ).toTopLevelMatchup()
                                ),
                                tag = topLevelMatchupDetailsResult.data?.matchup_by_pk?.tag,
                                hasProfessionalMatchup = false
                            )
                        )
                    )
                is MatchupByIdTriggerMatchupByPk.ScheduledTVTMatchupMatchupType -> {
                    // This cast repeats the check the when branch has already made on the same
                    // property, so it matches that branch.
                    val tvtMatchup =
                        topLevelMatchupDetailsResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.ScheduledTVTMatchupMatchupType
                    // Order matters: the professional entry, when present, comes first and the TVP
                    // entry always comes last. An empty or null pro_matchup_stat_expectation gives
                    // [TVP] with hasProfessionalMatchup false. A non-empty one gives [TVT, TVP]
                    // with true.
                    flowOf(
                        Success(
                            TopLevelMatchupDetails(
                                topLevelMatchups = listOfNotNull(
                                    if (tvtMatchup.pro_matchup_stat_expectation.isNullOrEmpty()) {
                                        // listOfNotNull drops this null, so no professional entry
                                        // appears without stat expectations.
                                        null
                                    } else {
                                        TVTMatchupType(
                                            tvtMatchup
                                        ).toTopLevelMatchup()
                                    },
                                    TVPMatchupType(
                                        tvtMatchup
                                    ).toTopLevelMatchup()
                                ),
                                tag = topLevelMatchupDetailsResult.data?.matchup_by_pk?.tag,
                                hasProfessionalMatchup = tvtMatchup.pro_matchup_stat_expectation?.isNotEmpty() == true
                            )
                        )
                    )
                }
                is MatchupByIdTriggerMatchupByPk.InProgressPVPMatchupMatchupType ->
                    flowOf(
                        Success(
                            TopLevelMatchupDetails(
                                topLevelMatchups = listOf(
                                    InProgressPVPMatchupMatchupType(
                                        topLevelMatchupDetailsResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.InProgressPVPMatchupMatchupType
                                    ).toTopLevelMatchup()
                                ),
                                tag = topLevelMatchupDetailsResult.data?.matchup_by_pk?.tag,
                                hasProfessionalMatchup = false
                            )
                        )
                    )
                is MatchupByIdTriggerMatchupByPk.ScheduledPVPMatchupMatchupType -> {
                    // This cast repeats the check the when branch has already made on the same
                    // property, so it matches that branch.
                    val pvpMatchup =
                        topLevelMatchupDetailsResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.ScheduledPVPMatchupMatchupType
                    // Order matters: the professional entry, when present, comes first and the
                    // PVPP entry always comes last. An empty or null pro_matchup_stat_expectation
                    // gives [PVPP] with hasProfessionalMatchup false. A non-empty one gives [PVP,
                    // PVPP] with true.
                    flowOf(
                        Success(
                            TopLevelMatchupDetails(
                                topLevelMatchups = listOfNotNull(
                                    if (pvpMatchup.pro_matchup_stat_expectation.isNullOrEmpty()) {
                                        // listOfNotNull drops this null, so no professional entry
                                        // appears without stat expectations.
                                        null
                                    } else {
                                        PVPMatchupType(
                                            pvpMatchup
                                        ).toTopLevelMatchup()
                                    },
                                    PVPPMatchupType(
                                        pvpMatchup
                                    ).toTopLevelMatchup()
                                ),
                                tag = topLevelMatchupDetailsResult.data?.matchup_by_pk?.tag,
                                hasProfessionalMatchup = pvpMatchup.pro_matchup_stat_expectation?.isNotEmpty() == true
                            )
                        )
                    )
                }
                is MatchupByIdTriggerMatchupByPk.MatchupType ->
                    flowOf(
                        Success(
                            TopLevelMatchupDetails(
                                topLevelMatchups = listOf(
                                    MatchupType(
                                        topLevelMatchupDetailsResult.data?.matchup_by_pk as MatchupByIdTriggerMatchupByPk.MatchupType
                                    ).toTopLevelMatchup()
                                ),
                                tag = topLevelMatchupDetailsResult.data?.matchup_by_pk?.tag
                            )
                        )
                    )
                else -> flowOf()
            }
        }

    /**
     * The first argument is the operation name of MatchupByIdTriggerSubscription. It has to match
     * what headlessMatchupDetailsSubscription started for the cancel to apply to it.
     */
    override fun cancelHeadlessMatchupDetailsSubscription() {
        headlessMatchupDetailsSubscription.cancelCurrentSubscription(
            "MatchupByIdTrigger",
            "Cancelled by SDK consumer"
        )
    }
}
