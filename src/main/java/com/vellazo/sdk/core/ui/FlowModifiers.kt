package com.vellazo.sdk.core.ui

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp

/** CompositionLocal for safe padding */
val LocalFlowSafePadding = staticCompositionLocalOf { FlowSafePadding() }

// --- Extension functions for flow modifications ---

/** Set safe padding on a LUCRA flow */
fun <T : LucraUiProvider.LucraFlow> T.withSafePadding(padding: FlowSafePadding): T {
    // Store the padding in a WeakHashMap associated with this flow
    FlowSafePaddingStore[this] = padding
    return this
}

/** Set safe padding on a LUCRA flow */
fun <T : LucraUiProvider.LucraFlow> T.withSafePadding(top: Dp, bottom: Dp): T {
    // Dp.value is the raw dp number, so 16.dp becomes 16f in topDp; FlowSafePadding stores plain
    // floats.
    val padding = FlowSafePadding(top.value, bottom.value)
    FlowSafePaddingStore[this] = padding
    return this
}

/** Check if this flow has close button hidden */
val LucraUiProvider.LucraFlow.isCloseButtonHidden: Boolean
    get() = FlowHideCloseButtonStore[this] ?: false

/**
 * Hides the close button in the flow rendering.
 *
 * Call this on the flow before launching to hide it.
 */
fun <T : LucraUiProvider.LucraFlow> T.hideCloseButton(hide: Boolean = true): T {
    // Storing false reads the same as never calling this.
    FlowHideCloseButtonStore[this] = hide
    return this
}

/** Get dismiss handler for this flow, or null if not set */
val LucraUiProvider.LucraFlow.dismissHandler: (() -> Unit)?
    get() = FlowDismissHandlerStore[this]

/**
 * Sets a handler that is called when the LUCRA flow emits a dismiss event.
 */
fun <T : LucraUiProvider.LucraFlow> T.onDismissRequested(handler: () -> Unit): T {
    // A later call replaces any earlier handler for this flow. The entry lasts only while the flow
    // is still referenced elsewhere.
    FlowDismissHandlerStore[this] = handler
    return this
}
