package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.LocationResolution
import com.vellazo.featured_games_flow.state.mvi.locationSelectionState
import com.vellazo.matchup.TournamentLocation

internal fun FeaturedGamesViewModel.applyLocation(
    newLocation: TournamentLocation
) {
    // Does nothing unless the screen is in location selection.
    intent {
        // guard to double check screen state
        state.locationSelectionState?.let {
            val isSelectedLocationUnchanged =
                newLocation == state.selectedTournamentLocation

            // Picking the current location again skips the persistence write and the reload.
            if (isSelectedLocationUnchanged) {
                // no change here -- just restore the cached game list screen state and
                // go back to the last screen
                reduce {
                    state.copy(
                        screenSubState = state.gameListScreenStateCache
                    )
                }
            } else {
                // update persistence (tracking current user saved location)
                tournamentLocationProvider.setLastUserSavedLocationId(newLocation.id)
                reduce {
                    state.copy(
                        locationResolution = LocationResolution.Resolved(newLocation),
                    )
                }
                // Runs after the reduce, so state already holds the new resolved location when
                // loading starts.
                loadFeatureGameItems()
            }
        }
    }
}
