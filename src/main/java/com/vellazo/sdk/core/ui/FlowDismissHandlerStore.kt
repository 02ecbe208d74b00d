package com.vellazo.sdk.core.ui

import java.util.WeakHashMap

/**
 * Store for dismiss handlers, keyed by flow.
 * Uses the same approach as FlowSafePaddingStore.
 */
object FlowDismissHandlerStore : WeakHashMap<LucraUiProvider.LucraFlow, () -> Unit>()
