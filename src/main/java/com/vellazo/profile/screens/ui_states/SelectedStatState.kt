package com.vellazo.profile.screens.ui_states

/**
 * Which stats summary the profile shows; UnSelected while none is open.
 */
sealed interface SelectedStatState {

    data object UnSelected : SelectedStatState

    data object TopGames : SelectedStatState

    data object TopOpponents : SelectedStatState

    data object TopPlayers : SelectedStatState
}
