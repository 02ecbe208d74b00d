package com.vellazo.core.designsystem.ext

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * A Composable function that executes a given block of code when the composable enters the composition.
 * Similar to [androidx.compose.runtime.LaunchedEffect] keyed on [Unit].
 *
 * @param block The block of code to execute when the composable appears.
 */
@Composable
fun OnComposableAppear(block: suspend () -> Unit) {
    LaunchedEffect(Unit) {
        block()
    }
}

/**
 * Composable function to detect if the keyboard (IME) is currently visible.
 * It combines the IME window insets, the root view's insets and a visible display frame
 * height check.
 *
 * @return `true` if the keyboard is visible, `false` otherwise.
 */
@Composable
fun isKeyboardVisible(): Boolean {
    val view = LocalView.current
    // Seeded from the current root insets so the first frame is right before any layout callback
    // fires.
    val rootIsImeVisible = remember { mutableStateOf(isImeVisibleInRootInsets(view)) }
    val accessibilityFallbackVisible = remember { mutableStateOf(false) }

    // Keyed on the view so a new view gets its own listener. onDispose removes it so the old view
    // tree does not keep it.
    DisposableEffect(view) {
        val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            rootIsImeVisible.value = isImeVisibleInRootInsets(view)
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.rootView.height
            // With a root height of 2000 and a frame bottom of 1600, 400 is more than 300, so the
            // keyboard counts as shown.
            accessibilityFallbackVisible.value = (screenHeight - r.bottom) > (screenHeight * KeyboardWindowFraction)
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
    }
    // Any one of the three signals is enough to report the keyboard as visible.
    return WindowInsets.ime.getBottom(LocalDensity.current) > 0 || rootIsImeVisible.value || accessibilityFallbackVisible.value
}

private fun isImeVisibleInRootInsets(view: View): Boolean {
    // Below API 30 this check always reports false, so only the other two signals apply.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return false
    val rootInsets = ViewCompat.getRootWindowInsets(view) ?: return false
    return rootInsets.isVisible(WindowInsetsCompat.Type.ime())
}

private const val KeyboardWindowFraction = 0.15f
