/*
 * Suspend action that animates a scroll state to the offset held in shareButtonHeight, reading
 * that value when it runs rather than when it is built.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class ScrollToShareButton(private val scrollState: ScrollState, private val shareButtonHeight: MutableIntState): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // tween(1000) runs over one second with the default easing, and the call suspends until
        // the animation ends or is interrupted.
        scrollState.animateScrollTo(shareButtonHeight.intValue, tween(1000))
    }
}
