package com.vellazo.wallet.ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Updates the ConstraintLayout's constraint set from a snapshot of [scope].
 *
 * While [start] or [end] is still unset, the snapshot is stored in both.
 * Once both are set, further snapshots are sent through [channel].
 */
internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        // Cloned so the stored snapshot is a separate object from the scope's live container
        // object.
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot accept the snapshot, it is dropped.
            channel.trySend(set)
        } else {
            start.value = set
            // Both states hold the same first snapshot instance.
            end.value = start.value
        }
    }
}
