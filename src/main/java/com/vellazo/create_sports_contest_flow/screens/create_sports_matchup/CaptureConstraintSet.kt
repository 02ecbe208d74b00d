/*
 * Snapshots the scope's constraint container on each invocation: the first snapshot seeds both the
 * start and end states, and later ones go to the channel.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class CaptureConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(
            scope.containerObject.clone()
        )

        // Once both ends are set, further snapshots are sent through the channel
        if (start.value != null && end.value != null) {
            channel.trySend(constraintSet)
        } else {
            start.value = constraintSet
            // Both states then hold the same snapshot instance, and if only one of them was null,
            // both are overwritten.
            end.value = start.value
        }
    }
}
