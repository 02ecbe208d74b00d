package com.vellazo.core.designsystem.haptic

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

/**
 * Haptic feedback for scrolling through a list or picker.
 * [HapticFeedbackConstants.VIRTUAL_KEY]
 */
fun performScrollHaptic(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
}

/**
 * Haptic feedback for dragging anything like reorderable list items or sliders.
 * [HapticFeedbackConstants.CLOCK_TICK]
 */
fun performDragHandleHaptic(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
}

/**
 * Haptic feedback for long press anything like list items, icons, or buttons.
 * [HapticFeedbackConstants.LONG_PRESS]
 */
fun performLongPressHaptic(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
}

/**
 * Haptic feedback for pressing a button.
 * [HapticFeedbackConstants.KEYBOARD_TAP]
 */
fun performButtonPressHaptic(view: View) {
    view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
}

/**
 * Haptic for toggling an on or off state for anything
 */
fun performToggleHaptic(view: View, isOn: Boolean = true) {
    // TOGGLE_ON and TOGGLE_OFF exist only from API 34; older devices get one tick for both states.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        view.performHapticFeedback(
            if (isOn) HapticFeedbackConstants.TOGGLE_ON else HapticFeedbackConstants.TOGGLE_OFF,
        )
    } else {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }
}

/**
 * Haptic feedback for indicating an error.
 * [HapticFeedbackConstants.REJECT]
 */
fun performErrorHaptic(view: View) {
    // REJECT exists only from API 30; older devices fall back to a keyboard tap.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        view.performHapticFeedback(HapticFeedbackConstants.REJECT)
    } else {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}

/**
 * Haptic feedback for confirming a success action.
 * [HapticFeedbackConstants.CONFIRM]
 */
fun performSuccessHaptic(view: View) {
    // CONFIRM exists only from API 30, so below it success and error feel the same.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
    } else {
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
    }
}
