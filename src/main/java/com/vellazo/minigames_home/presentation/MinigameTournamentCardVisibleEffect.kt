package com.vellazo.minigames_home.presentation

import com.vellazo.minigames_home.state.HomeTournament

class MinigameTournamentCardVisibleEffect(
    private val tournament: HomeTournament,
    private val onTournamentCardVisible: (String) -> Unit,
) : suspend () -> Unit {
    // Report the card as visible only when the user takes part in the tournament.
    override suspend operator fun invoke() {
        if (tournament.isUserPresent) {
            // Only the id is passed, so the callback never sees other tournament fields.
            onTournamentCardVisible(tournament.id)
        }
    }
}
