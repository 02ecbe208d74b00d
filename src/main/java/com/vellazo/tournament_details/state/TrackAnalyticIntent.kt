/*
 * Sends a TrackAnalytic intention's fromParts to the analytic delegate with the current userState,
 * without changing state or posting side effects.
 */
package com.vellazo.tournament_details.state

import com.vellazo.tournament_details.state.mvi.Intention
import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TournamentDetailsState, SideEffect>.trackAnalyticIntent(
    viewModel: TournamentDetailsViewModel,
    intent: Intention
) {
    // userState is read at call time, so the event carries whatever value was last reduced in,
    // such as by collectUserState.
    viewModel.analyticDelegate.trackAnalytic(
        (intent as Intention.TrackAnalytic).fromParts,
        state.userState
    )
}
