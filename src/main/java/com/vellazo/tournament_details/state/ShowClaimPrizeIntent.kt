/*
 * Opens the claim-prize bottom sheet by copying the earned rewards from a ShowClaimPrize intention
 * into the state's bottomSheetState.
 */
package com.vellazo.tournament_details.state

import com.vellazo.tournament_details.state.mvi.BottomSheetState
import com.vellazo.tournament_details.state.mvi.Intention
import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TournamentDetailsState, SideEffect>.showClaimPrizeIntent(intent: Intention) =
    reduce {
        state.copy(
            bottomSheetState = BottomSheetState.ClaimPrize(
                (intent as Intention.ShowClaimPrize).earnedRewards
            )
        )
    }
