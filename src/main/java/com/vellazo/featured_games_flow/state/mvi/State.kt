/*
 * Holds the featured-games flow state as one immutable value. Updates are made by copying it, as
 * the extensions do. selectedTournamentLocation and isLocationPickerVisible are recomputed from
 * locationResolution on each read.
 */
package com.vellazo.featured_games_flow.state.mvi

import com.vellazo.matchup.TournamentLocation
import com.vellazo.matchup.UserReward

/**
 * Defaults start unauthenticated and loading, with the sheet closed and the error dialog hidden.
 * screenSubState may hold a sub-state other than a game list, while gameListScreenStateCache
 * always holds a GameListScreenState.
 */
data class State(
    val user: UserState = UserState.UnAuthed,
    val locationPickerImage: String? = null,
    val realMoneyActionsEnabled: Boolean = true,
    val locationResolution: LocationResolution = LocationResolution.Unresolved,
    val tournamentLocations: List<TournamentLocation> = emptyList(),
    val gameListScreenStateCache: GameListScreenState = GameListScreenState.Loading,
    val screenSubState: ScreenSubState = GameListScreenState.Loading,
    val bottomSheetState: BottomSheetState = BottomSheetState.Closed,
    val errorDialogState: ErrorDialogState = ErrorDialogState.Hidden,
    val userRewardGroups: List<List<UserReward>> = emptyList(),
    val homeFilter: HomeFilterState = HomeFilterState(),
) {
    val selectedTournamentLocation: TournamentLocation?
        get() = locationResolution.location

    /**
     * Every resolution except ClientProvided, including Unresolved, shows the picker.
     */
    val isLocationPickerVisible: Boolean
        get() = locationResolution !is LocationResolution.ClientProvided
}
