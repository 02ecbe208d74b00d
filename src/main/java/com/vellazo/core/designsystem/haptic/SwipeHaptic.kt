/*
 * Plays a clock-tick haptic on a View when a swipe passes its threshold.
 */
package com.vellazo.core.designsystem.haptic

import android.view.HapticFeedbackConstants
import android.view.View

object SwipeHaptic {
    fun performSwipeThresholdHaptic(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }
}
