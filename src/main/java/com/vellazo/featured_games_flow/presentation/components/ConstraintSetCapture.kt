/*
 * Clones the scope's constraint state into a RawConstraintSet on each call: the first clone fills
 * both start and end, and later clones are sent on the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.vellazo.featured_games_flow.presentation.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetCapture(
	private val scope: ConstraintLayoutScope,
	private val start: MutableState<RawConstraintSet?>,
	private val end: MutableState<RawConstraintSet?>,
	private val channel: Channel<RawConstraintSet>
): () -> Unit {
	override fun invoke() {
		// create a clone of the current state of the ConstraintSet
		val set = with(scope) {
			RawConstraintSet(containerObject.clone())
		}

		if (start.value == null || end.value == null)  {
			start.value = set
			// end takes the same object as start, not a second clone.
			end.value = start.value
		} else {
			// trySend never suspends, so a set the channel cannot accept right away is lost.
			channel.trySend(set)
		}
	}
}
