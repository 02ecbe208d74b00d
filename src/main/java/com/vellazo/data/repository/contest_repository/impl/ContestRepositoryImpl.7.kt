package com.vellazo.data.repository.contest_repository.impl

import com.velvetec.client.ReasonCode
import com.vellazo.CancelPvpMatchupMutation
import com.vellazo.CancelTvtMatchupMutation
import com.vellazo.GYPAcceptContestMutation
import com.vellazo.GYPCancelMatchupMutation
import com.vellazo.GYPDeclineMatchupMutation
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.repository.contest_repository.CompositeContestRepository
import com.vellazo.data.repository.contest_repository.ContestRepository
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.events.Event
import com.vellazo.events.EventService
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.matchup.GamesMatchupType
import com.vellazo.type.AcceptGamesMatchupInput
import com.vellazo.type.CancelGamesMatchupInput
import com.vellazo.type.CancelMatchupProfessionalPlayerStatInput
import com.vellazo.type.CancelMatchupProfessionalTeamStatInput
import com.vellazo.type.DeclineGamesMatchupInviteInput
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Wraps the contest mutations. Cancels that the server confirms are also announced through the
 * event service.
 */
internal class ContestRepositoryImpl @Inject constructor(
    private val velveTecHandler: VelveTecHandler,
    private val apolloApi: ApolloApi,
    private val apiPredicates: ApiPredicates,
    private val eventService: EventService,
) : ContestRepository, CompositeContestRepository {
    /**
     * flowOf takes a value that is already computed. So the location check and the mutation run
     * when this function is called, not when the flow is collected, and the flow then emits that
     * one result.
     */
    override suspend fun acceptContest(
        gamesMatchupType: GamesMatchupType,
        isLucraBucks: Boolean,
        teamId: String,
    ) = flowOf(
        velveTecHandler.getCoordinateWithGeoPacket(
            actionType = ReasonCode.TRANSACTION_PURCHASE_WAGER,
            context = VelveTecContext.run {
                // This is an exact comparison. Only a stake of exactly 0.0 uses the free buy-in
                // context; any other amount, such as 5.0, uses the cash one.
                if (gamesMatchupType.atStake == 0.0) {
                    FreeBuyIn
                } else {
                    CashBuyIn
                }
            }
        ) { velveTecPacket ->
            val response = apolloApi.executeMutation(
                GYPAcceptContestMutation(
                    input = AcceptGamesMatchupInput(
                        contestId = gamesMatchupType.id,
                        selectionChoice = teamId.optional(),
                        velvetecPacket = velveTecPacket.geoPacket.optional(),
                        useLucraBucks = isLucraBucks,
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

    override suspend fun cancelGYPContest(
        contestId: String
    ): Boolean {
        val response =
            apolloApi.executeMutation(
                GYPCancelMatchupMutation(
                    input = CancelGamesMatchupInput(
                        contestId = contestId,
                    )
                )
            )

        // A null response, a missing payload or a null flag all count as not cancelled. The event
        // below therefore fires only on an explicit success.
        val success = response?.data?.cancel_games_matchup?.success ?: false

        if (success) {
            eventService.emitEvent(Event.GamesContestCanceled(contestId = contestId))
        }
        return success
    }

    override suspend fun cancelTvtMatchup(matchupId: String): Flow<Async<Boolean>> =
        apiPredicates.requireNetworkAndAuth {
            val response = apolloApi.executeMutation(
                CancelTvtMatchupMutation(
                    input = CancelMatchupProfessionalTeamStatInput(
                        matchupId = matchupId
                    )
                )
            )

            // Same null-to-false rule as the games cancel above.
            val success = response?.data?.cancel_matchup__professional_team_stat?.success ?: false

            if (success) {
                // Team and player matchups both emit the same sports event, with the matchup id
                // passed as the contest id.
                eventService.emitEvent(Event.SportsContestCanceled(contestId = matchupId))
            }
            success
        }

    override suspend fun cancelPvpMatchup(matchupId: String): Flow<Async<Boolean>> =
        apiPredicates.requireNetworkAndAuth {
            val response = apolloApi.executeMutation(
                CancelPvpMatchupMutation(
                    input = CancelMatchupProfessionalPlayerStatInput(
                        matchupId = matchupId
                    )
                )
            )

            val success = response?.data?.cancel_matchup__professional_player_stat?.success ?: false

            if (success) {
                eventService.emitEvent(Event.SportsContestCanceled(contestId = matchupId))
            }
            success
        }

    override suspend fun declineContest(shareId: String): Flow<Async<Boolean>> =
        apiPredicates.requireNetworkAndAuth {
            val response = apolloApi.executeMutation(
                GYPDeclineMatchupMutation(
                    input = DeclineGamesMatchupInviteInput(
                        shareId = shareId
                    )
                )
            )

            // Missing data counts as a failed decline, and unlike the cancels, a decline emits no
            // event.
            val result = response?.data?.decline_games_matchup_invite?.success ?: false

            return@requireNetworkAndAuth result
        }
}
