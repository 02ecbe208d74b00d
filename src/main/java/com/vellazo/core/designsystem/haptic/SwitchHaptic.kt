/*
 * Plays a clock-tick haptic on a View when a switch toggles, with no on/off distinction.
 */
package com.vellazo.core.designsystem.haptic

import android.view.HapticFeedbackConstants
import android.view.View

object SwitchHaptic {
    fun performSwitchToggleHaptic(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }
}
