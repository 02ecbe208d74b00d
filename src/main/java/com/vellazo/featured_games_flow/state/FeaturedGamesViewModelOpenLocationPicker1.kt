/*
 * Switches the screen sub-state to the location picker. This happens only when featuredGamesState
 * is non-null and at least two tournament locations exist. With zero or one location, the state is
 * left untouched.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.LocationSelectionScreenState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import com.vellazo.featured_games_flow.state.mvi.featuredGamesState
import org.orbitmvi.orbit.syntax.Syntax

internal class FeaturedGamesViewModelOpenLocationPicker1:
    suspend (Syntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: Syntax<State, SideEffect>) {
        syntax.state.featuredGamesState?.let { featuredGameListScreenState ->
            if (syntax.state.tournamentLocations.size >= 2) {
                syntax.reduce {
                    // The current list screen state is saved in gameListScreenStateCache before it
                    // is replaced. Its userState and the current locationPickerImage become the
                    // picker screen's inputs.
                    state.copy(
                        gameListScreenStateCache = featuredGameListScreenState,
                        screenSubState = LocationSelectionScreenState(
                            featuredGameListScreenState.userState,
                            state.locationPickerImage
                        )
                    )
                }
            }
        }
    }
}
