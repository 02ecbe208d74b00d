package com.vellazo.core.designsystem.component.glass

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogWindowProvider
import java.util.function.Consumer

private const val NONE = 0

/**
 * Blurs the windows behind the dialog window that hosts the current view, on API 31+.
 * Returns whether the blur is in effect: [enabled] is true and the window manager reports
 * cross-window blur as enabled. Callers should fall back to opaque colors when this is `false`.
 */
@Composable
public fun rememberLucraWindowBlur(
    radius: Dp,
    enabled: Boolean,
): Boolean {
    // SDK_INT never changes at runtime, so this early return keeps the composition the same on
    // every pass.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return false
    val view = LocalView.current
    val density = LocalDensity.current
    return blurBehind(view = view, radiusPx = with(density) { radius.roundToPx() }, enabled = enabled)
}

/**
 * Sets the blur-behind radius on the enclosing dialog window while blur is wanted and supported,
 * and clears it when the inputs change or the effect leaves the composition.
 */
@Composable
private fun blurBehind(
    view: View,
    radiusPx: Int,
    enabled: Boolean,
): Boolean {
    val windowManager = view.context.getSystemService(WindowManager::class.java)
    // Cross-window blur can be turned on or off at runtime, so it is tracked through a listener.
    val supported =
        remember(windowManager) {
            // The initial value is read directly so the first frame is right before the listener
            // fires. A null manager counts as unsupported.
            mutableStateOf(windowManager != null && windowManager.isCrossWindowBlurEnabled)
        }
    DisposableEffect(windowManager) {
        // The same listener instance must be passed to remove on dispose.
        val listener = Consumer<Boolean> { enabledNow -> supported.value = enabledNow }
        windowManager?.addCrossWindowBlurEnabledListener(listener)
        onDispose { windowManager?.removeCrossWindowBlurEnabledListener(listener) }
    }
    val blurred = enabled && supported.value
    // Any change to these keys clears the old blur before the new one is applied.
    DisposableEffect(view, blurred, radiusPx) {
        // Outside a dialog this is null, so both the set and the clear are skipped.
        val window = if (blurred) dialogWindow(view) else null
        window?.setBlurBehind(radiusPx)
        onDispose { window?.setBlurBehind(NONE) }
    }
    return blurred
}

/** Walks up the view parents to the nearest [DialogWindowProvider] and returns its window. */
private fun dialogWindow(view: View): Window? {
    var parent = view.parent
    while (parent != null) {
        if (parent is DialogWindowProvider) return parent.window
        // A parent that is not a View ends the walk.
        parent = (parent as? View)?.parent
    }
    return null
}

private fun Window.setBlurBehind(radiusPx: Int) {
    val params = WindowManager.LayoutParams()
    // Copy the current attributes so only the blur-behind settings change.
    params.copyFrom(attributes)
    // A zero or negative radius clears the flag.
    if (radiusPx > NONE) {
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_BLUR_BEHIND
        params.setBlurBehindRadius(radiusPx)
    } else {
        params.flags = params.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
        params.setBlurBehindRadius(NONE)
    }
    // Assigning attributes, rather than changing them in place, applies the update to the window.
    attributes = params
}
