package com.vellazo.apollo.api.extensions

import com.vellazo.fragment.GamesMatchupFragment
import com.vellazo.matchup.GamesMatchupTeam
import com.vellazo.matchup.GamesMatchupType
import com.vellazo.matchup.MatchupType
import com.vellazo.sports_contests.WinState

/**
 * Each "as" cast throws ClassCastException if the scalar arrives as a different type.
 */
fun GamesMatchupFragment.toLucraGamesMatchup(): GamesMatchupType = GamesMatchupType(
    id = id as String,
    created_at = created_at as String,
    updated_at = updated_at as String,
    irlGame = game.iRLGameFragment.toIRLGame(),
    status = MatchupType.Status.from(status.rawValue),
    is_archive = is_archive,
    shares = shares.map { it.shareFragment.toLucraShare() },
    matchUpTeams = games_matchup_teams.map {
        GamesMatchupTeam(
            id = it.id as String,
            teamUsers = it.games_matchup_team_users.map {
                MatchupType.MatchupTeamUser(
                    user = it.user.publicUser.toUser(),
                    percent_wager_covered = (it.percent_wager_covered as? Double) ?: (it.percent_wager_covered as Int).toDouble()
                )
            },
            outcome = it.outcome?.let { WinState.Win.getAsWinState(it) },
            mostRecentWager = (wager_amount as Int).toDouble()
        )
    },
    closedAt = closed_at as? String,
    adminUserId = created_by_user_id as String
)
