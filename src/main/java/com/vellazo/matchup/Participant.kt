/*
 * Holds one user's entry in a matchup: reward, leaderboard, wager and an optional score.
 */
package com.vellazo.matchup

import com.vellazo.LucraUser
import com.vellazo.Reward

data class Participant(
    val tenantReward: Reward?,
    val user: LucraUser,
    val tournamentLeaderboard: TournamentLeaderboard?,
    val wager: Double?,
    val userScore: ParticipantScoreDetails? = null
)
