/*
 * Describes one side of a games matchup, with its users and their wager shares, its outcome and
 * its wager amount, and answers membership, wager-share and capacity checks for a given user.
 */
package com.vellazo.matchup

import com.vellazo.LucraUser
import com.vellazo.sports_contests.WinState

data class GamesMatchupTeam(
    val id: String,
    val users: List<MatchupType.MatchupTeamUser>,
    val outcome: WinState?,
    val wagerAmount: Double,
) {
    fun isCurrentUserTeam(currentUser: LucraUser): Boolean {
        return if (users.isEmpty()) {
            false
        } else {
            users.any { it.user.id == currentUser.id }
        }
    }

    /**
     * A member gets their own wagerPercentage; a non-member gets 0.5 when the team has users and
     * 1.0 when it is empty.
     */
    fun currentUserWagerPercentage(currentUser: LucraUser): Double {
        return if (isCurrentUserTeam(currentUser)) {
            users.find { it.user.id == currentUser.id }?.wagerPercentage ?: 0.0
        } else {
            if (users.firstOrNull() != null) {
                0.5
            } else {
                1.0
            }
        }
    }

    fun isTeamFull(teamMaxCapacity: Int): Boolean {
        return users.size >= teamMaxCapacity
    }

    companion object {
        /**
         * This is a getter, so each access builds a new empty placeholder team.
         */
        val teamTbd: GamesMatchupTeam
            get() = GamesMatchupTeam("tbd", emptyList(), null, 0.0)
    }
}
