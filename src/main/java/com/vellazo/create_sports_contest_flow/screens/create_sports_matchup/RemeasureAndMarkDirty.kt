/*
 * Requests a remeasure and flags the inline-DSL constraint set as knownDirty.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class RemeasureAndMarkDirty(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {

    override fun invoke() {
        // Toggling changes the value on every call (false to true, then back to false), so every
        // request notifies readers of the state.
        remeasureRequesterState.value = !remeasureRequesterState.value

        constraintSet.knownDirty = true
    }
}
