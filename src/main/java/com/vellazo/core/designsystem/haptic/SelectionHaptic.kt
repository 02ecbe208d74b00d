/*
 * Plays a View haptic for a selection and for frequent segment ticks, each from a raw int
 * constant.
 */
package com.vellazo.core.designsystem.haptic

import android.view.View

object SelectionHaptic {
    private const val SEGMENT_TICK = 26
    private const val SEGMENT_FREQUENT_TICK = 27

    fun performSelectionHaptic(view: View) {
        view.performHapticFeedback(SEGMENT_TICK)
    }

    fun performFrequentSegmentTickHaptic(view: View) {
        view.performHapticFeedback(SEGMENT_FREQUENT_TICK)
    }
}
