package com.vellazo.sdk.core.ui

import java.util.WeakHashMap

/**
 * Store for hide-close-button flags, keyed by flow.
 * Uses the same approach as FlowSafePaddingStore.
 */
object FlowHideCloseButtonStore : WeakHashMap<LucraUiProvider.LucraFlow, Boolean>()
