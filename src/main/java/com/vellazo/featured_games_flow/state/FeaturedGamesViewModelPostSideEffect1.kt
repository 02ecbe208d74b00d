/*
 * Posts the one side effect given at construction and changes no state. This lets it be passed
 * wherever a suspending Syntax block is expected.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.SideEffect
import com.vellazo.featured_games_flow.state.mvi.State
import org.orbitmvi.orbit.syntax.Syntax

internal class FeaturedGamesViewModelPostSideEffect1(
    private val sideEffect: SideEffect
):
    suspend (Syntax<State, SideEffect>) -> Unit {
    override suspend fun invoke(syntax: Syntax<State, SideEffect>) {
        syntax.postSideEffect(sideEffect)
    }
}
