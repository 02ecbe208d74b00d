/*
 * Returns a suspend Orbit syntax block whose only step is calling silentReloadFeaturedGames on the
 * view model.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State

import org.orbitmvi.orbit.syntax.Syntax

internal fun FeaturedGamesViewModel.checkOnResumeReloadAction(): suspend Syntax<State, SideEffect>.() -> Unit = {
    silentReloadFeaturedGames()
}
