/*
 * States for the tournament list screen: idle, a loading overlay with its text, or an error
 * message.
 */
package com.vellazo.pool_tournaments.list.state

internal sealed class TournamentUiState {
    data object Initialized: TournamentUiState()
    class Loading(val overlayText: String): TournamentUiState()
    class Error(val message: String) : TournamentUiState()
}
