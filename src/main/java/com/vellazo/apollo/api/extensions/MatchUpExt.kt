/*
 * Converts a GraphQL matchup fragment into a GamesMatchupType. Loosely typed scalar fields are
 * unwrapped with casts, and the nested game, share and user fragments are handed to their own
 * converters.
 */
package com.vellazo.apollo.api.extensions

import com.vellazo.fragment.GamesMatchupFragment
import com.vellazo.matchup.GamesMatchupTeam
import com.vellazo.matchup.GamesMatchupType
import com.vellazo.matchup.MatchupType
import com.vellazo.sports_contests.WinState

fun GamesMatchupFragment.toLucraGamesMatchup(): GamesMatchupType = GamesMatchupType(
    id = id as String,
    createdAt = created_at as String,
    updatedAt = updated_at as String,
    game = game.iRLGameFragment.toIRLGame(),
    status = MatchupType.Status.from(status.rawValue),
    isArchive = is_archive,
    shares = shares.map { it.shareFragment.toLucraShare() },
    teams = games_matchup_teams.map {
        // Each team takes its wager amount from the matchup-level wager_amount field, so every
        // team gets the same value.
        GamesMatchupTeam(
            id = it.id as String,
            users = it.games_matchup_team_users.map {
                MatchupType.MatchupTeamUser(
                    user = it.user.publicUser.toUser(),
                    wagerPercentage = (it.percent_wager_covered as? Double) ?: (it.percent_wager_covered as Int).toDouble()
                )
            },
            outcome = it.outcome?.let { with(WinState.Win) { it.asWinState } },
            wagerAmount = (wager_amount as? Double) ?: (wager_amount as Int).toDouble()
        )
    },
    closedAt = closed_at as? String,
    creatorId = created_by_user_id as String
)
