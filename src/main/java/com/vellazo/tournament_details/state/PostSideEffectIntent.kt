/*
 * Forwards the side effect carried by a PostSideEffect intention to Orbit's side-effect channel;
 * any other Intention subtype makes the cast throw ClassCastException.
 */
package com.vellazo.tournament_details.state

import com.vellazo.tournament_details.state.mvi.Intention
import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TournamentDetailsState, SideEffect>.postSideEffectIntent(intent: Intention) =
    postSideEffect((intent as Intention.PostSideEffect).sideEffect)
