package com.vellazo.minigames_home.state

/**
 * State of the tournament preview card.
 */
sealed interface TournamentCardState {
    /** Tournament data is loading. */
    data object Loading : TournamentCardState

    /** No tournament to show. */
    data object Empty : TournamentCardState

    /** The user is signed out. */
    data object Unauthenticated : TournamentCardState

    /** A tournament to show on the card. */
    data class Tournament(val tournament: HomeTournament) : TournamentCardState
}
