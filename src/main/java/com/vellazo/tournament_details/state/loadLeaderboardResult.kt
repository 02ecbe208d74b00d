/*
 * Loads tournament details from the matchup delegate for this view model's tournament, paging the
 * leaderboard 40 entries at a time from the given offset.
 */
package com.vellazo.tournament_details.state

import com.vellazo.tournament_details.state.delegates.GetUiTournamentDetailsResult

internal suspend fun TournamentDetailsViewModel.loadLeaderboardResult(
    requireAuth: Boolean,
    offset: Int
): GetUiTournamentDetailsResult =
    matchupDelegate.getTournamentDetailsUi(
        tournamentId = tournamentId,
        requireAuth = requireAuth,
        leaderboardLimit = 40,
        leaderboardOffset = offset
    )
