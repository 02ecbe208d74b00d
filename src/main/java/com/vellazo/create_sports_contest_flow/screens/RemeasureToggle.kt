/*
 * Forces a remeasure: it flips the flag that the measure policy reads and marks the constraint set
 * dirty so its constraints are evaluated again.
 */
package com.vellazo.create_sports_contest_flow.screens

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

private class RemeasureToggle(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Only the flip matters, not the resulting true or false value.
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}
