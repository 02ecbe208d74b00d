/*
 * Triggers haptic feedback on a View for the start, the entry into a droppable area and the drop
 * of a drag.
 */
package com.vellazo.core.designsystem.haptic

import android.view.View

object DragAndDropHaptic {
    private const val DRAG_START = 25
    private const val DRAG_CROSSING = 11

    fun performDragStartedHaptic(view: View) {
        view.performHapticFeedback(DRAG_START)
    }

    fun performEnteredDroppableAreaHaptic(view: View) {
        view.performHapticFeedback(DRAG_CROSSING)
    }

    /**
     * Reuses performSuccessHaptic and its SDK-level fallback.
     */
    fun performDroppedHaptic(view: View) {
        performSuccessHaptic(view)
    }
}
