/*
 * Declares the operations for recreational games in team-versus-team and free-for-all forms:
 * creating, accepting, changing status, editing teams, cancelling, recording an outcome and
 * reading user rankings. Every one-shot call is a suspend function returning an Async result.
 * Rankings come back as a Flow of Async values, so callers collect updates over time rather than
 * reading once.
 */
package com.vellazo.data.repository.contest_repository

import com.vellazo.Reward
import com.vellazo.common.Async
import com.vellazo.data.model.recreational_game.EditableTeamData
import com.vellazo.matchup.RecreationalMatchupUserRanking
import com.vellazo.type.MatchupStatusEnum
import kotlinx.coroutines.flow.Flow

interface RecreationalGameContestRepository {
    /**
     * This overload and the next differ only in the stake: a Double buy-in here, a Reward there,
     * so Kotlin picks one by argument type.
     */
    suspend fun createTeamVTeamRecreationalGame(gameId: String, teamsCount: Int, buyInAmount: Double, isMinigameEnabled: Boolean = false): Async<String>
    suspend fun createTeamVTeamRecreationalGame(gameId: String, teamsCount: Int, tenantReward: Reward, isMinigameEnabled: Boolean = false): Async<String>
    suspend fun createFreeForAllRecreationalGame(gameId: String, buyInAmount: Double, isMinigameEnabled: Boolean = false): Async<String>
    suspend fun createFreeForAllRecreationalGame(gameId: String, tenantReward: Reward, isMinigameEnabled: Boolean = false): Async<String>
    /**
     * The reward and minigame flag have defaults, so callers may pass only the matchup and team
     * ids.
     */
    suspend fun acceptTeamVTeamRecreationalGame(matchupId: String, teamId: String, reward: Reward? = null, isMinigameEnabled: Boolean = false): Async<Boolean>
    suspend fun acceptFreeForAllRecreationalGame(matchupId: String, reward: Reward? = null, isMinigameEnabled: Boolean = false): Async<Boolean>
    suspend fun updateRecreationalGameStatus(matchupId: String, newStatus: MatchupStatusEnum): Async<Boolean>
    suspend fun updateTeams(matchupId: String, updatedParticipantGroups: List<EditableTeamData>, reward: Reward? = null): Async<Boolean>
    suspend fun cancelRecreationalGame(matchupId: String): Async<Boolean>
    suspend fun enterMatchupOutcome(matchupId: String, winnerGroupId: String? = null): Async<Boolean>
    suspend fun getRecreationalMatchupUserRanking(matchupId: String): Flow<Async<List<RecreationalMatchupUserRanking>>>
}
