/*
 * Turns a game haptic request into device feedback. performMiniGameHaptic first tries the system
 * vibrator: on Android Q and later it plays a predefined effect, and on older versions a one-shot
 * pulse whose length depends on the type. It switches to viewHaptic whenever the vibrator is
 * missing, reports no hardware or throws. The three private mappers each give every HapticType
 * case its own branch with no else, so a new type needs a branch in all three.
 */
package com.vellazo.minigame.presentation

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.annotation.RequiresApi
import com.vellazo.core.designsystem.haptic.SelectionHaptic
import com.vellazo.core.designsystem.haptic.performButtonPressHaptic
import com.vellazo.core.designsystem.haptic.performDragHandleHaptic
import com.vellazo.core.designsystem.haptic.performErrorHaptic
import com.vellazo.core.designsystem.haptic.performLongPressHaptic
import com.vellazo.core.designsystem.haptic.performScrollHaptic
import com.vellazo.core.designsystem.haptic.performSuccessHaptic
import com.vellazo.logger.LucraLogger
import com.vellazo.minigame.state.HapticType

/**
 * Plays [type] through the system vibrator, falling back to the shared view haptics
 * ([com.vellazo.core.designsystem.haptic]) when no vibrator is available or it fails.
 */
internal fun performMiniGameHaptic(
    context: Context,
    view: View,
    type: HapticType,
    lucraLogger: LucraLogger,
) {
    // getSystemService can return null when the service is unavailable; that case and hasVibrator
    // being false both send the request straight to view haptics without any vibrate call.
    val vibrator = context.getSystemService(Vibrator::class.java)
    if (vibrator == null || !vibrator.hasVibrator()) {
        viewHaptic(view, type)
        return
    }
    try {
        // On Q and later the device plays its own tuned predefined effect; below Q the pulse
        // length comes from hapticDurationMs at default amplitude. For example, Failure gives
        // EFFECT_DOUBLE_CLICK on Q and later, and a 60 ms pulse below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vibrator.vibrate(VibrationEffect.createPredefined(apiLevelQPreset(type)))
        } else {
            vibrator.vibrate(VibrationEffect.createOneShot(hapticDurationMs(type), VibrationEffect.DEFAULT_AMPLITUDE))
        }
    } catch (e: Exception) {
        // A vibrate call that throws, such as a SecurityException when the VIBRATE permission is
        // missing, is logged as a warning and the same type is replayed through view haptics, so
        // the caller still gets feedback.
        lucraLogger.warning("MiniGame vibrator failed, falling back to view haptics: ${e.message}")
        viewHaptic(view, type)
    }
}

@RequiresApi(Build.VERSION_CODES.Q)
private fun apiLevelQPreset(type: HapticType): Int = when (type) {
    HapticType.Light -> VibrationEffect.EFFECT_TICK
    HapticType.Medium,
    HapticType.Selection,
    HapticType.Warning,
    -> VibrationEffect.EFFECT_CLICK
    HapticType.Heavy, HapticType.Rigid -> VibrationEffect.EFFECT_HEAVY_CLICK
    HapticType.Success -> VibrationEffect.EFFECT_CLICK
    HapticType.Failure -> VibrationEffect.EFFECT_DOUBLE_CLICK
}

private fun hapticDurationMs(type: HapticType): Long = when (type) {
    HapticType.Light -> 12L
    HapticType.Medium,
    HapticType.Selection,
    HapticType.Warning,
    -> 22L
    HapticType.Heavy, HapticType.Rigid -> 45L
    HapticType.Success -> 35L
    HapticType.Failure -> 60L
}

private fun viewHaptic(view: View, type: HapticType) {
    when (type) {
        HapticType.Light -> performButtonPressHaptic(view)
        HapticType.Medium -> performDragHandleHaptic(view)
        HapticType.Heavy -> performLongPressHaptic(view)
        HapticType.Success -> performSuccessHaptic(view)
        HapticType.Failure -> performErrorHaptic(view)
        HapticType.Selection -> SelectionHaptic.performSelectionHaptic(view)
        HapticType.Warning -> performScrollHaptic(view)
        HapticType.Rigid -> view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }
}
