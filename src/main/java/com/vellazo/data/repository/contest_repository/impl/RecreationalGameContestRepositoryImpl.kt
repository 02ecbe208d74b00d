/*
 * Sends recreational-game matchup mutations and a ranking query to the GraphQL API through
 * ApolloApi, and returns the outcome as Async values. Create, accept and cancel first ask
 * VelveTecHandler for a coordinate and geo packet with reason PRE_WAGER. Inside that callback they
 * build the input, execute the mutation and unwrap it with handleResponse, emitting an event
 * through EventService on success. Status, team and outcome updates call the API directly.
 * Exceptions raised inside the try blocks become Fail results, while the ranking query runs inside
 * apiPredicates.requireNetworkAndAuth and is returned as a Flow.
 */
package com.vellazo.data.repository.contest_repository.impl

import com.apollographql.apollo3.api.Optional
import com.velvetec.client.ReasonCode
import com.vellazo.AcceptRecreationMatchupMutation
import com.vellazo.CancelRecreationalMatchupMutation
import com.vellazo.CreateRecreationalMatchupMutation
import com.vellazo.EnterRecreationalMatchupOutcomeMutation
import com.vellazo.LucraUser
import com.vellazo.RecreationalMatchupUserRankingQuery
import com.vellazo.Reward
import com.vellazo.UpdateRecreationalMatchupMutation
import com.vellazo.apollo.api.ApolloApi
import com.vellazo.apollo.api.extensions.ApolloNullResponseError
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toApiDoubleOrNull
import com.vellazo.apollo.api.extensions.toApiIntOrNull
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.model.recreational_game.EditableTeamData
import com.vellazo.data.repository.contest_repository.RecreationalGameContestRepository
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.data.util.handleResponse
import com.vellazo.events.Event
import com.vellazo.events.EventService
import com.vellazo.velvetec.VelveTecContext
import com.vellazo.matchup.RecreationalMatchupUserRanking
import com.vellazo.type.AcceptMatchupRecreationalGameInput
import com.vellazo.type.CancelMatchupRecreationalGameInput
import com.vellazo.type.CreateMatchupRecreationalGameInput
import com.vellazo.type.EnterOutcomeMatchupRecreationalGameInput
import com.vellazo.type.MatchupStatusEnum
import com.vellazo.type.MatchupSubtypeEnum
import com.vellazo.type.MatchupTenantRewardInput
import com.vellazo.type.RewardTypeEnum
import com.vellazo.type.UpdateMatchupRecreationalGameInput
import com.vellazo.type.UpdateParticipantGroupsInput
import com.vellazo.type.UpdateParticipantUsersInput
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * apolloApi executes every operation, velveTecHandler supplies the location data for the create,
 * accept and cancel paths, apiPredicates wraps only the ranking query, and eventServiceImpl
 * receives contest events after successful mutations.
 */
class RecreationalGameContestRepositoryImpl(private val apolloApi: ApolloApi,
                                            private val velveTecHandler: VelveTecHandler,
	private val apiPredicates: ApiPredicates,
	private val eventServiceImpl: EventService
): RecreationalGameContestRepository {
	/**
	 * All four create methods share this builder: team-vs-team callers pass teams, cash callers
	 * pass amount and reward callers pass tenantReward, leaving the rest at their null defaults.
	 */
	private fun buildCreateMatchupInput(
		gameId: String,
		coordinateWithGeoPacket: VelveTecHandler.CoordinateWithGeoPacket,
		matchupSubtype: MatchupSubtypeEnum,
		rewardType: RewardTypeEnum,
		teams: Double? = null,
		amount: Double? = null,
		tenantReward: Reward? = null
	
): CreateMatchupRecreationalGameInput {
		return CreateMatchupRecreationalGameInput(
			buy_in_amount = amount.optional(),
			game_id = gameId,
			geo_packet = coordinateWithGeoPacket.geoPacket.optional(),
			is_public = false.optional(),
			latitude = coordinateWithGeoPacket.lat.optional(),
			longitude = coordinateWithGeoPacket.long.optional(),
			reward_type = rewardType,
			subtype = matchupSubtype,
			teams_count = teams.optional(),
			tenant_reward = tenantReward?.toTenantRewardInput().optional()
			
		)
	}
	
	/**
	 * teamId becomes group_id, which only the team-vs-team accept supplies; free-for-all accept
	 * leaves it null.
	 */
	private fun buildAcceptMatchupInput(
		matchupId: String,
		coordinateWithGeoPacket: VelveTecHandler.CoordinateWithGeoPacket,
		teamId: String? = null,
		tenantReward: Reward? = null
	
): AcceptMatchupRecreationalGameInput {
		return AcceptMatchupRecreationalGameInput(
			geo_packet = coordinateWithGeoPacket.geoPacket.optional(),
			group_id = teamId.optional(),
			latitude = coordinateWithGeoPacket.lat.optional(),
			longitude = coordinateWithGeoPacket.long.optional(),
			matchup_id = matchupId,
			tenant_reward = tenantReward?.toTenantRewardInput().optional()
		)
	}
	
	/**
	 * Maps the domain Reward onto the API reward input; rewardId is passed as the required
	 * intent_id, and the other fields are wrapped as optional values.
	 */
	private fun Reward.toTenantRewardInput(): MatchupTenantRewardInput {
		return MatchupTenantRewardInput(
			banner_icon_url = bannerIconUrl.optional(),
			descriptor = descriptor.optional(),
			disclaimer = disclaimer.optional(),
			icon_url = iconUrl.optional(),
			intent_id = rewardId,
			metadata = metadata?.let {
				try {
					Json.encodeToString(it)
				} catch (exception: Exception) {
					""
				}
			}.orEmpty().optional(),
			title = title.optional()
		)
	}
	
	/**
	 * Cash team-vs-team creation: the VelveTec context is not free-to-play, the reward is
	 * CASH_REWARD and the buy-in goes to buy_in_amount; the result is the new matchup id.
	 */
	override suspend fun createTeamVTeamRecreationalGame(
		gameId: String,
		teamsCount: Int,
		buyInAmount: Double,
		isMinigameEnabled: Boolean,
	): Async<String> {
		// The handler passes the coordinate and geo packet into the trailing lambda, and whatever
		// Async that lambda yields is this method's result.
		return velveTecHandler.getCoordinateWithGeoPacket(
			reasonCode = ReasonCode.PRE_WAGER,
			velveTecContext = VelveTecContext.forGame(
				isFreeToPlay = false,
				isMinigameEnabled = isMinigameEnabled
			)
		) { coordinateWithGeoPacket ->
			val input = buildCreateMatchupInput(
				gameId,
				coordinateWithGeoPacket,
				MatchupSubtypeEnum.GROUP_VS_GROUP,
				RewardTypeEnum.CASH_REWARD,
				teams = teamsCount.toDouble(),
				amount = buyInAmount
			)
			
			val mutation = CreateRecreationalMatchupMutation(input)
			try {
				val response = apolloApi.executeMutation(mutation)
				response.handleResponse { data ->
					val matchupId = data!!.create_matchup__recreational_game.matchup_id
					// The created event is emitted before the id is returned, and only from the
					// handleResponse callback.
					eventServiceImpl.emitEvent(Event.GamesContestCreated(matchupId))
					return@handleResponse matchupId
				}
			} catch (e: Exception) {
				// The labeled return leaves only the VelveTec lambda, so an exception from the
				// mutation or the callback becomes a Fail result rather than propagating.
				return@getCoordinateWithGeoPacket Fail(e)
			}
		}
	}
	
	/**
	 * The reward variant sends no amount and marks the VelveTec context as a reward match.
	 */
	override suspend fun createTeamVTeamRecreationalGame(
		gameId: String,
		teamsCount: Int,
		tenantReward: Reward,
		isMinigameEnabled: Boolean,
	): Async<String> {
		return velveTecHandler.getCoordinateWithGeoPacket(
			reasonCode = ReasonCode.PRE_WAGER,
			velveTecContext = VelveTecContext.forGame(
				isFreeToPlay = true,
				isMinigameEnabled = isMinigameEnabled
			)
		) { coordinateWithGeoPacket ->
			val input = buildCreateMatchupInput(
				gameId,
				coordinateWithGeoPacket,
				MatchupSubtypeEnum.GROUP_VS_GROUP,
				RewardTypeEnum.TENANT_REWARD,
				teams = teamsCount.toDouble(),
				tenantReward = tenantReward
			)
			
			val mutation = CreateRecreationalMatchupMutation(input)
			try {
				val response = apolloApi.executeMutation(mutation)
				response.handleResponse { data ->
					val matchupId = data!!.create_matchup__recreational_game.matchup_id
					eventServiceImpl.emitEvent(Event.GamesContestCreated(matchupId))
					return@handleResponse matchupId
				}
			} catch (e: Exception) {
				return@getCoordinateWithGeoPacket Fail(e)
			}
		}
	}
	
	/**
	 * Cash free-for-all creation: same flow as the team version, but no teams count is sent, so
	 * teams_count is built from null.
	 */
	override suspend fun createFreeForAllRecreationalGame(
		gameId: String,
		buyInAmount: Double,
		isMinigameEnabled: Boolean,
	): Async<String> {
		return velveTecHandler.getCoordinateWithGeoPacket(
			reasonCode = ReasonCode.PRE_WAGER,
			velveTecContext = VelveTecContext.forGame(
				isFreeToPlay = false,
				isMinigameEnabled = isMinigameEnabled
			)
		) { coordinateWithGeoPacket ->
			val input = buildCreateMatchupInput(
				gameId,
				coordinateWithGeoPacket,
				MatchupSubtypeEnum.FREE_FOR_ALL,
				RewardTypeEnum.CASH_REWARD,
				amount = buyInAmount
			)
			
			val mutation = CreateRecreationalMatchupMutation(input)
			try {
				val response = apolloApi.executeMutation(mutation)
				response.handleResponse { data ->
					val matchupId = data!!.create_matchup__recreational_game.matchup_id
					eventServiceImpl.emitEvent(Event.GamesContestCreated(matchupId))
					return@handleResponse matchupId
				}
			} catch (e: Exception) {
				return@getCoordinateWithGeoPacket Fail(e)
			}
		}
	}

	/**
	 * Free-for-all creation paid with a tenant reward: the context is free-to-play and neither
	 * amount nor teams count is sent.
	 */
	override suspend fun createFreeForAllRecreationalGame(
		gameId: String,
		tenantReward: Reward,
		isMinigameEnabled: Boolean,
	): Async<String> {
		return velveTecHandler.getCoordinateWithGeoPacket(
			reasonCode = ReasonCode.PRE_WAGER,
			velveTecContext = VelveTecContext.forGame(
				isFreeToPlay = true,
				isMinigameEnabled = isMinigameEnabled
			)
		) { coordinateWithGeoPacket ->
			val input = buildCreateMatchupInput(
				gameId,
				coordinateWithGeoPacket,
				MatchupSubtypeEnum.FREE_FOR_ALL,
				RewardTypeEnum.TENANT_REWARD,
				tenantReward = tenantReward
			)

			val mutation = CreateRecreationalMatchupMutation(input)
			try {
				val response = apolloApi.executeMutation(mutation)
				response.handleResponse { data ->
					val matchupId = data!!.create_matchup__recreational_game.matchup_id
					eventServiceImpl.emitEvent(Event.GamesContestCreated(matchupId))
					return@handleResponse matchupId
				}
			} catch (e: Exception) {
				return@getCoordinateWithGeoPacket Fail(e)
			}
		}
	}

	/**
	 * Joins a team-vs-team matchup on the given team and returns whether the server reported
	 * success.
	 */
	override suspend fun acceptTeamVTeamRecreationalGame(
		matchupId: String,
		teamId: String,
		reward: Reward?,
		isMinigameEnabled: Boolean,
	): Async<Boolean> {
		return velveTecHandler.getCoordinateWithGeoPacket(
			reasonCode = ReasonCode.PRE_WAGER,
			velveTecContext = VelveTecContext.forGame(
				isFreeToPlay = reward != null,
				isMinigameEnabled = isMinigameEnabled
			)
		) { coordinateWithGeoPacket ->
			val input = buildAcceptMatchupInput(
				matchupId = matchupId,
				coordinateWithGeoPacket = coordinateWithGeoPacket,
				teamId = teamId,
				tenantReward = reward
			)

			val mutation = AcceptRecreationMatchupMutation(input)
			try {
				val response = apolloApi.executeMutation(mutation)
				response.handleResponse { data ->
					val success = data?.accept_matchup__recreational_game?.success ?: false
					if (success) {
						eventServiceImpl.emitEvent(Event.GamesContestAccepted(matchupId))
					}
					return@handleResponse success
				}
			} catch (e: Exception) {
				return@getCoordinateWithGeoPacket Fail(e)
			}
		}
	}

	/**
	 * Joins a free-for-all matchup; it shares the team version's flow but sends no group id.
	 */
	override suspend fun acceptFreeForAllRecreationalGame(
		matchupId: String,
		reward: Reward?,
		isMinigameEnabled: Boolean,
	): Async<Boolean> {
		return velveTecHandler.getCoordinateWithGeoPacket(
			reasonCode = ReasonCode.PRE_WAGER,
			velveTecContext = VelveTecContext.forGame(
				isFreeToPlay = reward != null,
				isMinigameEnabled = isMinigameEnabled
			)
		) { coordinateWithGeoPacket ->
			val input = buildAcceptMatchupInput(
				matchupId = matchupId,
				coordinateWithGeoPacket = coordinateWithGeoPacket,
				tenantReward = reward
			)

			val mutation = AcceptRecreationMatchupMutation(input)
			try {
				val response = apolloApi.executeMutation(mutation)
				response.handleResponse { data ->
					val success = data?.accept_matchup__recreational_game?.success ?: false
					if (success) {
						eventServiceImpl.emitEvent(Event.GamesContestAccepted(matchupId))
					}
					return@handleResponse success
				}
			} catch (e: Exception) {
				return@getCoordinateWithGeoPacket Fail(e)
			}
		}
	}
	/**
	 * Cancel always uses the CashBuyIn context, whatever reward type the matchup had, and ignores
	 * the coordinate passed to the lambda, since the input carries only the matchup id.
	 */
	override suspend fun cancelRecreationalGame(matchupId: String): Async<Boolean> {
		return velveTecHandler.getCoordinateWithGeoPacket(
			reasonCode = ReasonCode.PRE_WAGER,
			velveTecContext = VelveTecContext.CashBuyIn
		) {
			val input = CancelMatchupRecreationalGameInput(matchupId)
			
			val mutation = CancelRecreationalMatchupMutation(input)
			try {
				val response = apolloApi.executeMutation(mutation)
				response.handleResponse { data ->
					val success = data?.cancel_matchup__recreational_game?.success ?: false
					if (success) {
						eventServiceImpl.emitEvent(Event.GamesContestCanceled(matchupId))
					}
					return@handleResponse success
				}
			} catch (e: Exception) {
				return@getCoordinateWithGeoPacket Fail(e)
			}
		}
	}
	
	/**
	 * Unlike create, accept and cancel, status updates run without a VelveTec check.
	 */
	override suspend fun updateRecreationalGameStatus(matchupId: String, newStatus: MatchupStatusEnum): Async<Boolean> {
		val input = UpdateMatchupRecreationalGameInput(
			matchup_id = matchupId,
			status = newStatus.optional()
		)
		
		val mutation = UpdateRecreationalMatchupMutation(input)
		try {
			val response = apolloApi.executeMutation(mutation)
			return response.handleResponse { data ->
				val success = data?.update_matchup__recreational_game?.success ?: false
				// Only a successful move to PENDING_OUTCOMES emits the started event; any other
				// status change emits nothing.
				if (success && newStatus == MatchupStatusEnum.PENDING_OUTCOMES) {
					eventServiceImpl.emitEvent(Event.GamesContestStarted(matchupId))
				}
				return@handleResponse success
			}
		} catch (e: Exception) {
			return Fail(e)
		}
	}
	
	/**
	 * Rewrites the matchup's teams: each EditableTeamData becomes one group entry with its id,
	 * name and member list, and no event is emitted.
	 */
	override suspend fun updateTeams(matchupId: String, updatedParticipantGroups: List<EditableTeamData>, reward: Reward?): Async<Boolean> {
		val updatedGroups = updatedParticipantGroups.map {
			UpdateParticipantGroupsInput(
				group_id = it.teamId,
				name = it.teamName.optional(),
				participants = it.teamMembers.map {
					// The same reward, or none, is attached to every participant of every team;
					// the inner it refers to the team member, not the team.
					UpdateParticipantUsersInput(
						tenant_reward = reward?.toTenantRewardInput().optional(),
						user_id = it.idString
					)
				}.optional()
			)
		}
		val input = UpdateMatchupRecreationalGameInput(
			matchup_id = matchupId,
			participant_groups = updatedGroups.optional()
		)
		
		val mutation = UpdateRecreationalMatchupMutation(input)
		try {
			val response = apolloApi.executeMutation(mutation)
			return response.handleResponse { data ->
				val success = data?.update_matchup__recreational_game?.success ?: false
				return@handleResponse success
			}
		} catch (e: Exception) {
			return Fail(e)
		}
	}

	/**
	 * A null winnerGroupId records a tie: for example null sends is_tie true with no winner, while
	 * "g1" sends winner g1 with is_tie false.
	 */
	override suspend fun enterMatchupOutcome(matchupId: String, winnerGroupId: String?): Async<Boolean> {
		val input = EnterOutcomeMatchupRecreationalGameInput(
			matchup_id = matchupId,
			winner_group_id = Optional.presentIfNotNull(winnerGroupId),
			is_tie = Optional.present(winnerGroupId == null)
		)

		val mutation = EnterRecreationalMatchupOutcomeMutation(input)
		try {
			val response = apolloApi.executeMutation(mutation)
			return response.handleResponse { data ->
				val success = data?.enter_outcome_matchup__recreational_game?.success ?: false
				return@handleResponse success
			}
		} catch (e: Exception) {
			return Fail(e)
		}
	}

	/**
	 * Loads per-user rankings for a matchup and converts each row that has enough ids into a
	 * RecreationalMatchupUserRanking.
	 */
	override suspend fun getRecreationalMatchupUserRanking(
		matchupId: String
	): Flow<Async<List<RecreationalMatchupUserRanking>>> {
		return apiPredicates.requireNetworkAndAuth {
			val response = apolloApi.executeQuery(RecreationalMatchupUserRankingQuery(matchupId))
				?: throw ApolloNullResponseError()
			// A missing data object or a missing ranking view gives an empty list.
			response.data?.let { data ->
				data.matchup_participant_group_user_ranking_view?.mapNotNull { view ->
					val participant = view.participant ?: return@mapNotNull null
					val user = participant.user
					val userId = user.id as? String ?: return@mapNotNull null

					RecreationalMatchupUserRanking(
						participantGroupId = view.matchup_participant_group_id as? String
							?: participant.group_id as? String
							?: return@mapNotNull null,
						participantGroupUserId = view.matchup_participant_group_user_id as? String
							?: participant.id as? String
							?: return@mapNotNull null,
						place = view.place.toApiIntOrNull(),
						score = view.score.toApiDoubleOrNull(),
						finishedAt = view.finished_at as? String,
						user = LucraUser(
							userId,
							user.username.toString(),
							null,
							user.avatar_url,
							0,
							null
						)
					)
				}
			} ?: emptyList()
		}
	}
}
