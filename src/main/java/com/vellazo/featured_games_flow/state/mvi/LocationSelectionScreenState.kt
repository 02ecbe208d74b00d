/*
 * Screen sub-state holding the user and an optional location picker image.
 */
package com.vellazo.featured_games_flow.state.mvi

data class LocationSelectionScreenState(
    val user: UserState,
    val locationPickerImage: String?,
) : ScreenSubState, CanReturnToFeaturedGamesScreen
