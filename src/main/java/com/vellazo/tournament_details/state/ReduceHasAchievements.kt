/*
 * Sets hasAchievements from a loaded achievements result, forcing it to false whenever the auth
 * manager's tenant id equals "LUCRA".
 */
package com.vellazo.tournament_details.state

import com.vellazo.UserAchievement
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TournamentDetailsState, SideEffect>.reduceHasAchievements(
    viewModel: TournamentDetailsViewModel,
    result: Async<List<UserAchievement>>
) {
    val authManager = viewModel.authManager
    val isLucra = authManager.retrieveTenantId() == "LUCRA"

    reduce {
        // The cast assumes result is a Success, and any other Async case throws
        // ClassCastException. For example, two achievements and another tenant give true, while an
        // empty list gives false.
        state.copy(
            hasAchievements = (result as Success<List<UserAchievement>>).invoke().isNotEmpty() && !isLucra
        )
    }
}
