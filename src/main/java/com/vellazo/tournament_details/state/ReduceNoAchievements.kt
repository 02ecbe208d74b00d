/*
 * Clears hasAchievements in one reduce that needs no input, leaving every other state field as it
 * was.
 */
package com.vellazo.tournament_details.state

import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<TournamentDetailsState, SideEffect>.reduceNoAchievements() =
    reduce {
        state.copy(
            hasAchievements = false
        )
    }
