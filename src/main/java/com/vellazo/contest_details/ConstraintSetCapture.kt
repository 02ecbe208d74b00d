/*
 * Snapshots the layout scope's constraints on each call, storing the first snapshot as both start
 * and end state and passing later ones through a channel.
 */
package com.vellazo.contest_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        // Later snapshots go out with trySend, which never suspends; if the channel cannot take
        // one, that snapshot is dropped.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first capture seeds both states; later captures are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else channel.trySend(constraintSet)
    }
}
