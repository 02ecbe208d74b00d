/*
 * Collects filter count states from a flow and stores each one as the home filter's countState
 * through the given Orbit syntax, so every emission causes its own reduce.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.FilterCountState
import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State

import kotlinx.coroutines.flow.FlowCollector

import org.orbitmvi.orbit.syntax.Syntax

internal class ObserveCountRequestsCollector<T>(private val syntax: Syntax<State, SideEffect>) :
    FlowCollector<FilterCountState> {
    override suspend fun emit(value: FilterCountState) {
        syntax.reduce {
            this.state.copy(
                homeFilter = this.state.homeFilter.copy(countState = value),
            )
        }
    }
}
