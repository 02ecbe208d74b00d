/*
 * When invoked, wraps a clone of the scope's container object in a RawConstraintSet. If start or
 * end is still null, both are set to that one set; otherwise the set is offered to the channel
 * with trySend.
 */
package com.vellazo.feature.reward_selection_flow

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ShimmerConstraintSetAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(
            scope.containerObject
                .clone()
        )
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else channel.trySend(set)
    }
}
