package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.Optional
import com.velvetec.client.ReasonCode
import com.vellazo.CreateTvtMatchupMutation
import com.vellazo.Reward
import com.vellazo.SetMatchupPublicStatusMutation
import com.vellazo.TeamVTeamMetricsQuery
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.type.CreateMatchupProfessionalTeamStatInput
import com.vellazo.type.MatchupProfessionalTeamInput
import com.vellazo.type.MatchupTenantRewardInput
import com.vellazo.type.UpdateMatchupProfessionalTeamStatInput
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ContestRepositoryImpl @Inject constructor(
    private val apiPredicates: ApiPredicates,
    private val apolloApi: ApolloApi,
    private val velveTecHandler: VelveTecHandler,
) : ContestRepository, CompositeContestRepository {

    override suspend fun updateMatchupPublicStatus(
        matchupId: String,
        isPublic: Boolean
    ): Flow<Async<Boolean>> = flowOf(
        velveTecHandler.getCoordinateWithGeoPacket(
            reasonCode = ReasonCode.PRE_WAGER,
            velveTecContext = VelveTecContext.FreeBuyIn
        ) { velveTecResult ->
            val updateMutationResponse = apolloApi.executeMutation(
                mutation = SetMatchupPublicStatusMutation(
                    UpdateMatchupProfessionalTeamStatInput(
                        geopacket = velveTecResult.geoPacket.optional(),
                        is_public = isPublic.optional(),
                        latitude = velveTecResult.lat.optional(),
                        longitude = velveTecResult.long.optional(),
                        matchup_id = matchupId
                    )
                )
            )

            // A missing response or field still yields Success, carrying null rather than false.
            Success(updateMutationResponse?.data
                ?.update_matchup__professional_team_stat?.success)
        }
    )

    override fun getTeamVTeamMetric(sportId: String) = apiPredicates.requireNetworkAndAuth {
        val metricResponse =
            apolloApi.executeQuery(query = TeamVTeamMetricsQuery(sportId))

        // Only the first returned metric is used; an empty list or missing data gives null.
        metricResponse?.data?.contest_metrics
            ?.firstOrNull()
            ?.id
    }

    override suspend fun createTeamVTeamMatchup(
        metricId: String,
        scheduleId: String,
        spread: Double,
        ownerTeamId: String,
        opponentTeamId: String,
        reward: Reward
    ): Flow<Async<String>> = flowOf(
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

            // The reward id is required; the other reward fields are sent as optional values.
            val newReward = MatchupTenantRewardInput(
                banner_icon_url = reward.bannerIconUrl.optional(),
                descriptor = reward.descriptor.optional(),
                disclaimer = reward.disclaimer.optional(),
                icon_url = reward.iconUrl.optional(),
                reward_id = reward.rewardId,
                metadata = metadataJson.optional(),
                title = reward.title.optional()
            )


            // New matchups are always created private (is_public false); visibility is changed
            // afterwards through updateMatchupPublicStatus.
            val input = CreateMatchupProfessionalTeamStatInput(
                metadata = Optional.absent(),
                is_public = false.optional(),
                geopacket = velveTecResult.geoPacket.optional(),
                latitude = velveTecResult.lat.optional(),
                longitude = velveTecResult.long.optional(),
                matchup_target = MatchupProfessionalTeamInput(
                    spread = (spread * -1).optional(),
                    schedule_id = scheduleId,
                    metric_id = metricId,
                    professional_team_id = opponentTeamId,
                ),
                matchup_source = MatchupProfessionalTeamInput(
                    spread = spread.optional(),
                    schedule_id = scheduleId,
                    metric_id = metricId,
                    professional_team_id = ownerTeamId
                ),
                reward = newReward
            )

            val createMatchupResponse = apolloApi.executeMutation(
                mutation = CreateTvtMatchupMutation(
                    input = input
                )
            )

            // As with the status update, a missing response or matchup_id produces Success(null),
            // not a failure.
            Success(
                createMatchupResponse?.data
                    ?.create_matchup__professional_team_stat
                    ?.matchup_id
            )
        }
    )
}
