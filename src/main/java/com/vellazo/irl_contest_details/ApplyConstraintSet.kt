package com.vellazo.irl_contest_details

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * Clones the container constraint set of the ConstraintLayout. When both [start] & [end]
 * already hold a value the clone is sent through [channel], otherwise it is saved
 * inside of both state variables [start] & [end]
 * */
internal class ApplyConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {

        /**
         * Cloned constraint set of the container object
         * */
        val set = RawConstraintSet(
            scope.containerObject.clone()
        )

        // Once both states hold a set, later clones go to the channel without suspending.
        if (start.value != null && end.value != null) {
            channel.trySend(
                element = set
            )
            return
        }

        // The first call stores one instance in both states.
        start.value = set
        end.value = start.value
    }
}
