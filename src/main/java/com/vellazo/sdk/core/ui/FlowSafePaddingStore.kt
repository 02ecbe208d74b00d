package com.vellazo.sdk.core.ui

import java.util.WeakHashMap

/**
 * Store for safe padding values, keyed by flow.
 * Uses WeakHashMap so entries auto-clean when flows are GC'd.
 */
object FlowSafePaddingStore : WeakHashMap<LucraUiProvider.LucraFlow, FlowSafePadding>()
