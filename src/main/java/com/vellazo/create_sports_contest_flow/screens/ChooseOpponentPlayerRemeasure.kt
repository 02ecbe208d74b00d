/*
 * A function object that requests a fresh measure by flipping the flag the measure policy reads.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal class ChooseOpponentPlayerRemeasure(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
) : () -> Unit {

    override fun invoke() {
        // Toggling the state forces the measure policy to run again.
        remeasureRequesterState.value = !remeasureRequesterState.value
        // The dirty flag is set in the same call as the toggle.
        constraintSet.knownDirty = true
    }
}
