/*
 * Writes a freshly loaded leaderboard position into the matching tournament of the featured games
 * state. Every row and item is rebuilt, but only items whose tournament id matches get a new
 * user-as-participant entry, and the id is dropped from the set of tournaments still loading. The
 * same rebuilt value goes into both the cached list state and the visible sub-state in one reduce.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.LucraUser
import com.vellazo.featured_games_flow.data.forge.HomeMyLeaderboard
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.featuredGamesState
import com.vellazo.matchup.FeaturedTournament

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<State, SideEffect>.loadMyLeaderboardPosition(
    tournamentId: String,
    authedUser: LucraUser,
    leaderboard: HomeMyLeaderboard,
) {
    // Returns without reducing when there is no featured games state, so nothing changes, not even
    // the loading set.
    val featuredGamesState = state.featuredGamesState ?: return
    val newFeaturedGames = featuredGamesState.copy(
        featuredGameRows =
            featuredGamesState.featuredGameRows.map { row ->
                row.copy(
                    items =
                        row.items.map { item ->
                            val tournament = item.tournament
                            // Items with no tournament or another id pass through unchanged; if
                            // the id appears in several rows, each copy is updated.
                            if (tournament != null && tournament.id == tournamentId) {
                                // Existing participant id, username and avatar are kept when
                                // present, with id and username falling back to the authed user
                                // and the tie flag to false; place, score and reward always come
                                // from the leaderboard.
                                item.copy(
                                    tournament =
                                        tournament.copy(
                                            userAsParticipant =
                                                FeaturedTournament.FeaturedTournamentParticipant(
                                                    id = tournament.userAsParticipant?.id ?: authedUser.idString,
                                                    username = tournament.userAsParticipant?.username ?: authedUser.username,
                                                    place = leaderboard.place,
                                                    avatarUrl = tournament.userAsParticipant?.avatarUrl,
                                                    score = leaderboard.score,
                                                    isUserTied = tournament.userAsParticipant?.isUserTied ?: false,
                                                    rewardValue = leaderboard.rewardValue,
                                                ),
                                        ),
                                )
                            } else {
                                item
                            }
                        },
                )
            },
        loadingLeaderboardTournamentIds = featuredGamesState.loadingLeaderboardTournamentIds - tournamentId,
    )
    // The new value is built from state read before this reduce, so changes made in between would
    // be overwritten.
    reduce {
        this.state.copy(
            gameListScreenStateCache = newFeaturedGames,
            screenSubState = newFeaturedGames,
        )
    }
}
