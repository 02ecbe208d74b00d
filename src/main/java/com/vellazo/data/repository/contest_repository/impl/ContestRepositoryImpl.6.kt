package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.Optional
import com.velvetec.client.ReasonCode
import com.vellazo.CreatePvpMatchupMutation
import com.vellazo.GYPEnterOutcomeMutation
import com.vellazo.Reward
import com.vellazo.ShareContestMutation
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.sports_contests.ShareItem
import com.vellazo.sports_contests.WinState
import com.vellazo.type.CreateMatchupProfessionalPlayerStatInput
import com.vellazo.type.EnterResultsGamesMatchupInput
import com.vellazo.type.IrlContestOutcomeTypesEnum
import com.vellazo.type.MatchupProfessionalPlayerInput
import com.vellazo.type.MatchupTenantRewardInput
import com.vellazo.type.Social_shares_insert_input
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ContestRepositoryImpl(
    private val apolloApi: com.vellazo.apollo.api.ApolloApi,
    private val velveTecHandler: VelveTecHandler,
) : com.vellazo.data.repository.contest_repository.ContestRepository, CompositeContestRepository {

    /**
     * The location check and the mutation run while this function is called, since flowOf takes an
     * already computed value; collecting the flow just replays that one result. A missing
     * matchup_id still arrives as Success(null).
     */
    override suspend fun createPlayerVPlayerMatchup(
        ownerSpread: Double,
        ownerPlayerId: String,
        opponentPlayerId: String,
        ownerMetricId: String,
        opponentMetricId: String,
        reward: Reward,
    ): Flow<Async<String>> = flowOf(
        velveTecHandler.getCoordinateWithGeoPacket(ReasonCode.PRE_WAGER, VelveTecContext.FreeBuyIn) { packet ->
            Success(
                apolloApi.executeMutation(
                    CreatePvpMatchupMutation(
                        input = CreateMatchupProfessionalPlayerStatInput(
                            geo_packet = packet.geoPacket.optional(),
                            is_valid_wager_geo_request = false.optional(),
                            latitude = packet.lat.optional(),
                            longitude = packet.long.optional(),
                            opponent_player_spread = MatchupProfessionalPlayerInput(
                                metric_id = opponentMetricId,
                                professional_player_id = opponentPlayerId,
                                // The opponent's spread mirrors the owner's
                                spread = (-1 * ownerSpread).optional()
                            ),
                            profile_owner_player_spread = MatchupProfessionalPlayerInput(
                                metric_id = ownerMetricId,
                                professional_player_id = ownerPlayerId,
                                spread = ownerSpread.optional()
                            ),
                            tenant_reward = MatchupTenantRewardInput(
                                banner_icon_url = reward.bannerIconUrl.optional(),
                                descriptor = reward.descriptor.optional(),
                                disclaimer = reward.disclaimer.optional(),
                                icon_url = reward.iconUrl.optional(),
                                tenant_reward_id = reward.rewardId,
                                metadata = reward.metadata?.let {
                                    // A metadata value that fails to encode is sent as an empty
                                    // string rather than failing the matchup, and null metadata
                                    // also becomes an empty string through orEmpty, so the field
                                    // is never absent.
                                    try {
                                        Json.encodeToString(it)
                                    } catch (e: Exception) {
                                        ""
                                    }
                                }.orEmpty().optional(),
                                title = reward.title.optional(),
                            ),
                            Optional.absent()
                        )
                    )
                )?.data?.create_matchup__professional_player_stat?.matchup_id
            )
        }
    )

    private fun irlSocialSharesInsertInputs(
        shareItems: List<ShareItem>,
        contestId: String,
        teamId: String? = null,
    ) = shareItems.mapNotNull {
        // TeamUser keeps its own shareTeamId even when teamId is given; Group and User take teamId
        // when it is non-null. Text items are dropped, so the result may be shorter than
        // shareItems or empty.
        when (it) {
            is ShareItem.Group -> Pair(it.receivingUserId, if (teamId == null) it.shareTeamId else teamId)
            is ShareItem.TeamUser -> Pair(it.receivingUserId, it.shareTeamId)
            is ShareItem.User -> Pair(it.receivingUserId, if (teamId == null) it.shareTeamId else teamId)
            // Plain-text shares have no recipient
            is ShareItem.Text -> null
        }
    }.map {
        // Every share row is tagged as a games matchup, whichever caller builds it.
        Social_shares_insert_input(
            contest_id = contestId.optional(),
            shared_to_team_id = it.second.optional(),
            shared_to_user_id = it.first.optional(),
            contest_source_type = "GAMES_MATCHUP".optional()
        )
    }

    /**
     * Any WinState other than Loss or Win is reported as a tie.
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
        // Success needs both the result object and a null or empty error list. A missing result
        // fails with no message; otherwise only the first error is passed on.
        it.data?.enter_results__games_matchup?.let { result ->
            if (result.errors.isNullOrEmpty()) {
                flowOf(Success(true))
            } else {
                failureFlow(message = result.errors.firstOrNull())
            }
        } ?: failureFlow()
    }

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
        // An empty returning list counts as failure, so sharing only Text items, or an empty list,
        // reports failure.
        it.data?.let { data ->
            if (data.insert_social_shares?.returning.isNullOrEmpty()) {
                failureFlow()
            } else {
                flowOf(Success(data = true))
            }
        } ?: failureFlow()
    }

    /**
     * Without teamId, Group and User items fall back to their own shareTeamId.
     */
    override suspend fun shareContestTeamUp(
        contestId: String,
        shareItems: List<ShareItem>,
    ) = apolloApi.mutation(ShareContestMutation(irlSocialSharesInsertInputs(shareItems = shareItems, contestId = contestId)))
        .toFlow().flatMapLatest {
            it.data?.let { data ->
                if (data.insert_social_shares?.returning.isNullOrEmpty()) {
                    failureFlow()
                } else {
                    flowOf(Success(data = true))
                }
            } ?: failureFlow()
        }
}
