/*
 * Works out what a user stands to win or lose in a recreational game, either a cash amount or a
 * tenant reward, each with a fixed display label. getFrom and getLossFrom both branch on the
 * game's atStake type. For cash, the win amount comes from fullCashPayout, while the loss amount
 * prefers the buy-in.
 */
package com.vellazo.data.model.recreational_game

import com.vellazo.LucraUser
import com.vellazo.Reward
import com.vellazo.matchup.RecreationalGame
import com.vellazo.matchup.TopLevelMatchupType

sealed class RewardAtStake(val displayName: String) {
    data class Cash(val cash: Double) : RewardAtStake("Cash")
    data class TenantReward(val reward: Reward) : RewardAtStake("Rewards")

    companion object {
        fun getFrom(
            recreationalGame: RecreationalGame,
            contest: TopLevelMatchupType,
            currentUser: LucraUser
        ): RewardAtStake = when (val atStake = recreationalGame.atStake) {
            is RecreationalGame.AtStake.Cash -> Cash(
                fullCashPayout(recreationalGame, contest, currentUser)
            )
            is RecreationalGame.AtStake.TenantReward -> TenantReward(atStake.reward)
        }

        // In a team game, the payout is doubled while no other team has any participants.
        private fun fullCashPayout(
            recreationalGame: RecreationalGame,
            contest: TopLevelMatchupType,
            currentUser: LucraUser
        ): Double {
            val basePayoutToUser = contest.currentUserPayout(currentUser)
            if (recreationalGame.teamStructure != RecreationalGame.TeamStructure.TeamVTeam) return basePayoutToUser

            // Keeps only the groups that do not contain the current user.
            val userRelatedTeams = contest.participantGroups.filterNot { it.containParticipant(currentUser) }

            // For example, a base of 10.0 with every such group empty returns 20.0; all() is also
            // true when no such groups exist.
            if (userRelatedTeams.all { it.participants.isEmpty() }) return basePayoutToUser * 2.0

            return basePayoutToUser
        }

        /**
         * A cash loss is the buy-in when it is above zero; a buy-in of 0.0 or less falls back to
         * the user's contest payout.
         */
        fun getLossFrom(
            recreationalGame: RecreationalGame,
            contest: TopLevelMatchupType,
            currentUser: LucraUser
        ): RewardAtStake = when (val atStake = recreationalGame.atStake) {
            is RecreationalGame.AtStake.Cash -> Cash(
                atStake.buyInAmount.takeIf { it > 0.0 } ?: contest.currentUserPayout(currentUser)
            )
            is RecreationalGame.AtStake.TenantReward -> TenantReward(atStake.reward)
        }
    }
}
