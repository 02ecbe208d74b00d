/*
 * Models the invitee's join screen as a closed set of states: loading, an error with a message,
 * and a JoinMatchup holding game details, selectable teams, the user's funds and button labels.
 * Since the interface is sealed, a when over it can cover every case without an else branch.
 */
package com.vellazo.create_recreational_game_flow.invitee_flow.state

import com.vellazo.LucraUser
import com.vellazo.create_recreational_game_flow.common.state.GameFormat
import com.vellazo.data.model.recreational_game.RewardAtStake
import com.vellazo.matchup.ParticipantGroup

sealed interface ScreenSubState {
    data object Loading : ScreenSubState

    data class Error(val errorMessage: String) : ScreenSubState

    /**
     * A fresh instance has no team picked (teamIdToJoin null) and no join running.
     */
    data class JoinMatchup(
        val creatorTeamId: String,
        val gameName: String,
        val gameFormat: GameFormat,
        val gameFormatDescription: String,
        val howToWin: String,
        val howToWinDescription: String,
        val atStake: RewardAtStake,
        val availableTeams: List<ParticipantGroup>,
        val currentUser: LucraUser,
        val availableFunds: Double,
        val teamIdToJoin: String? = null,
        val joining: Boolean = false,
        val primaryButtonText: String = "Accept Invite",
        val tertiaryButtonText: String = "Decline"
    ): ScreenSubState {
        /**
         * Reads the passed format and stake, not this state's own fields; Cash with TeamVTeam
         * gives the pot-splitting text, while TenantReward ignores the format.
         */
        fun payoutDescription(gameFormat: GameFormat, atStake: RewardAtStake): String {
            return when (atStake) {
                is RewardAtStake.Cash -> when (gameFormat) {
                    GameFormat.FreeForAll -> "Win your buy in"
                    GameFormat.TeamVTeam -> "Team splits the pot"
                }
                is RewardAtStake.TenantReward -> "Rewards & Discounts"
            }
        }
    }
}
