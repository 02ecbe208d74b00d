/*
 * Loads the starting data for the featured games screen and writes it into State through an Orbit
 * Syntax container. Six independent lookups run concurrently on the receiving scope and are then
 * awaited. Their results feed location resolution, which chooses one of two outcomes: a location
 * selection sub-state with no game loading, or the normal state followed by loading game items.
 * The function also updates the view model's shared demographicConfig field. loadFeatureGameItems
 * is called only after the reduce has stored the locations and the resolution.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.GameListScreenState
import com.vellazo.featured_games_flow.state.mvi.LocationResolution
import com.vellazo.featured_games_flow.state.mvi.LocationSelectionScreenState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import org.orbitmvi.orbit.syntax.Syntax

// Starts all initial lookups in parallel via async, then awaits them one by
// one. If tournament locations cannot be loaded an error is reported and
// nothing else happens. When no location can be resolved but locations
// exist, the location selection screen is shown instead of loading games.
internal suspend fun CoroutineScope.loadFeaturedGames(
    viewModel: FeaturedGamesViewModel,
    clientProvidedLocationId: String?,
    container: Syntax<State, SideEffect>,
) {
    // Each async starts at once, so all lookups overlap; awaiting the locations first lets a
    // failure end the flow before the other results are read.
    val tournamentLocationsDeferred = async { viewModel.tournamentLocationsDeferred() }
    val locationPickerImageDeferred = async { viewModel.locationPickerImageDeferred() }
    val realMoneyActionsEnabledDeferred = async { viewModel.realMoneyActionsEnabledDeferred() }
    val unauthedAccessEnabledDeferred = async { viewModel.unauthedAccessEnabledDeferred() }
    val homeFiltersEnabledDeferred = async { viewModel.homeFiltersEnabledDeferred() }
    val demographicConfigDeferred = async { viewModel.loadDemographicConfig() }

    val locations = tournamentLocationsDeferred.await()

    if (locations == null) {
        viewModel.handleError("Unable to load tournament locations")
        return
    }

    val locationPickerImage: String? = locationPickerImageDeferred.await()
    val realMoneyActionsEnabled: Boolean = realMoneyActionsEnabledDeferred.await()
    val isUnauthedAccessEnabled: Boolean = unauthedAccessEnabledDeferred.await()
    val homeFiltersEnabled: Boolean = homeFiltersEnabledDeferred.await()

    // A null config keeps the previously stored value rather than clearing it.
    viewModel.demographicConfig = demographicConfigDeferred.await() ?: viewModel.demographicConfig

    // This needs the unauthed-access flag, so it must come after that await.
    val userState = viewModel.subscribeToUserAndGetFirst(isUnauthedAccessEnabled)

    // Restore the location the user last saved.
    val lastUserSavedLocationId =
        viewModel.tournamentLocationProvider.getLastUserSavedLocationId()

    val resolution = viewModel.resolveSelectedLocation(
        locations,
        clientProvidedLocationId,
        lastUserSavedLocationId,
    )

    // Both conditions are required: an Unresolved result with an empty location list skips this
    // branch, takes the normal path and still loads games.
    if (resolution is LocationResolution.Unresolved && locations.isNotEmpty()) {
        // Here user and picker image go only into the selection sub-state, the top-level fields
        // stay unchanged, and the game list cache is reset to Loading.
        container.reduce {
            state.copy(
                realMoneyActionsEnabled = realMoneyActionsEnabled,
                tournamentLocations = locations,
                locationResolution = resolution,
                gameListScreenStateCache = GameListScreenState.Loading,
                screenSubState = LocationSelectionScreenState(
                    user = userState,
                    locationPickerImage = locationPickerImage,
                ),
                homeFilter = state.homeFilter.copy(
                    enabled = homeFiltersEnabled,
                ),
            )
        }
        return
    }

    // This copy leaves screenSubState and gameListScreenStateCache as they were.
    container.reduce {
        state.copy(
            user = userState,
            locationPickerImage = locationPickerImage,
            realMoneyActionsEnabled = realMoneyActionsEnabled,
            tournamentLocations = locations,
            locationResolution = resolution,
            homeFilter = state.homeFilter.copy(
                enabled = homeFiltersEnabled,
            ),
        )
    }

    viewModel.loadFeatureGameItems()
}
