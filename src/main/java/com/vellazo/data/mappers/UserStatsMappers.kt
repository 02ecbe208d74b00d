/*
 * Converts the user_stats_v4 query result into UserStats. The top-level wins, ties and losses
 * default to 0 when absent. Each list (top opponents, top players, top sports, recent contests)
 * drops null entries, and a null list becomes an empty list. The per-item win, tie and loss counts
 * are always set to 0 here. Each contest's two sides are built from the first user team and the
 * first opposing team.
 */
package com.vellazo.data.mappers

import com.vellazo.LucraUser
import com.vellazo.UserStatsV4Query
import com.vellazo.stats.LucraUserTeam
import com.vellazo.stats.UserStats
import com.vellazo.stats.UserStatsContest
import com.vellazo.stats.UserStatsGame
import com.vellazo.stats.UserStatsOpponent
import com.vellazo.stats.UserStatsPlayer

fun UserStatsV4Query.Data.toDomain(): UserStats {
    val losses = this.user_stats_v4.losses ?: 0
    val ties = this.user_stats_v4.ties ?: 0
    val wins = this.user_stats_v4.wins ?: 0
    val opponents = this.user_stats_v4.topOpponents.mapTopOpponents()

    val players = this.user_stats_v4.topPlayers.mapTopPlayers()
    val games = this.user_stats_v4.topSports.mapTopSports()
    val contests = this.user_stats_v4.tenContests.mapRecentContests()

    // Arguments are positional, so their order must match UserStats' parameters. Reordering the
    // three Int counts would swap them without a compile error.
    return UserStats(
        wins,
        ties,
        losses,
        opponents,
        players,
        games,
        contests,
    )
}

private fun List<UserStatsV4Query.TopOpponent?>?.mapTopOpponents(): List<UserStatsOpponent> {
    return this?.filterNotNull()?.map { opponent ->
        UserStatsOpponent(
            avatarUrl = opponent.avatarUrl,
            opponentId = opponent.opponentId,
            userLosses = 0,
            userTies = 0,
            userWins = 0,
            username = opponent.username,
        )
    } ?: emptyList()
}

private fun List<UserStatsV4Query.TopPlayer?>?.mapTopPlayers(): List<UserStatsPlayer> {
    return this?.filterNotNull()?.map { player ->
        UserStatsPlayer(
            name = player.playerName,
            headshotUrl = player.headshotUrl,
            id = player.id,
            userWins = 0,
            userLosses = 0,
            userTies = 0,
        )
    } ?: emptyList()
}

private fun List<UserStatsV4Query.TopSport?>?.mapTopSports(): List<UserStatsGame> {
    return this?.filterNotNull()?.map { game ->
        UserStatsGame(
            name = game.sport,
            iconUrl = game.iconUrl ?: "",
            newIconUrl = game.newIconUrl ?: "",
            userWins = 0,
            userTies = 0,
            userLosses = 0,
            type = UserStatsGame.ContestType.GYP,
        )
    } ?: emptyList()
}

private fun List<UserStatsV4Query.TenContest?>?.mapRecentContests(): List<UserStatsContest> {
    return this?.filterNotNull()?.map { contest ->
        val contestType = if (contest.type == "SPORT") {
            UserStatsContest.ContestType.SYW
        } else {
            UserStatsContest.ContestType.GYP
        }

        UserStatsContest(
            id = contest.id,
            type = contestType,
            sport = contest.sport ?: "",
            iconUrl = contest.iconUrl ?: "",
            newIconUrl = contest.newIconUrl ?: "",
            ownerTeam = buildUserTeam(contest),
            opponentTeam = buildOpponentTeam(contest),
        )
    } ?: emptyList()
}

private fun buildUserTeam(
    contest: UserStatsV4Query.TenContest,
): LucraUserTeam {
    // Only the first user team is read and later ones are ignored. With no team, winner is false
    // and users is empty.
    val userTeam = contest.userTeams?.firstOrNull()
    return LucraUserTeam(
        winner = userTeam?.winner ?: false,
        users = userTeam?.users?.mapNotNull { user ->
            user?.let {
                // Positional arguments: a null id becomes an empty string, the third and sixth
                // arguments are always null, and the fifth is always 0.
                LucraUser(
                    it.id ?: "",
                    it.username,
                    null,
                    it.avatarUrl,
                    0,
                    null,
                )
            }
        } ?: emptyList(),
    )
}

private fun buildOpponentTeam(
    contest: UserStatsV4Query.TenContest,
): LucraUserTeam {
    // Mirrors buildUserTeam but reads opposingTeams, again using only the first team.
    val oppTeam = contest.opposingTeams?.firstOrNull()
    return LucraUserTeam(
        winner = oppTeam?.winner ?: false,
        users = oppTeam?.users?.mapNotNull { user ->
            user?.let {
                LucraUser(
                    it.id ?: "",
                    it.username,
                    null,
                    it.avatarUrl,
                    0,
                    null,
                )
            }
        } ?: emptyList(),
    )
}
