/*
 * Loads tournament details by id for display, picks the signed-in or anonymous query path, and
 * maps the result to the UI model. Errors and missing data are only logged and end in a null
 * result, never an exception thrown here.
 */
package com.vellazo.data.repository.tournament_repository

import com.apollographql.apollo3.api.Optional
import com.vellazo.UITournamentDetailsQuery
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toUiTournamentDetails
import com.vellazo.matchup.UiTournamentDetails
import com.vellazo.type.UITournamentLeaderboardPaginationInput

// Fetches the UI tournament details; leaderboard pagination is only sent when a limit or offset is given.
internal suspend fun TournamentRepositoryImpl.findTournamentDetailsUi(
    requireAuth: Boolean?,
    leaderboardLimit: Int?,
    leaderboardOffset: Int?,
    id: String,
): UiTournamentDetails? {
    // requireAuth overrides the sign-in state; when it is null, a null sign-in state is treated as
    // signed out.
    val signedIn = requireAuth ?: (authManager.isSignedIn().value() == true)
    val paginationOptional =
        if (leaderboardLimit != null || leaderboardOffset != null) {
            Optional.present(
                UITournamentLeaderboardPaginationInput(
                    limit = leaderboardLimit.optional(),
                    offset = leaderboardOffset.optional(),
                ),
            )
        } else {
            // With neither value, the pagination argument is left out of the query instead of
            // being sent.
            Optional.absent()
        }

    val response =
        apolloApi
            .queryByAuth(signedIn, UITournamentDetailsQuery(tournamentId = id, leaderboardPagination = paginationOptional))
            .execute()
    if (response.hasErrors()) {
        lucraLogger.warning("UITournamentDetails errors (auth=$signedIn id=$id): ${response.errors}")
    } else {
        // Only records whether the details object came back, not its contents.
        lucraLogger.debug(
            "UITournamentDetails data (auth=$signedIn id=$id) present=${response.data?.ui_tournament_details != null}",
        )
    }
    // Returns null when data or ui_tournament_details is missing, even if no errors were reported.
    val uiTournamentDetailsResponse = response.data?.ui_tournament_details ?: return null
    return uiTournamentDetailsResponse.toUiTournamentDetails(id)
}
