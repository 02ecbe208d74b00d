/*
 * Takes a snapshot of the layout scope's containerObject as a RawConstraintSet on each call and
 * routes it either into the start and end states or into the channel.
 */
package com.vellazo.tournament_details.presentation

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

private class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val newRawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // Once both sets are known, later changes are queued for animation instead
        if (start.value != null && end.value != null) {
            channel.trySend(newRawConstraintSet)
        } else {
            // The first capture seeds both start and end with the same set, so every later call
            // goes to the channel.
            start.value = newRawConstraintSet
            end.value = start.value
        }
    }
}
