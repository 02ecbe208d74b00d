package com.vellazo.minigames_home.presentation

import com.vellazo.minigames_home.state.HomeTournament

/**
 * Takes no arguments, so the tournament is fixed when the action is built.
 */
class MinigameTournamentClickAction(
    private val onTournamentClick: (String) -> Unit,
    private val tournament: HomeTournament,
) : () -> Unit {
    // Pass the clicked tournament's id to the click callback.
    override operator fun invoke() {
        onTournamentClick(tournament.id)
    }
}
