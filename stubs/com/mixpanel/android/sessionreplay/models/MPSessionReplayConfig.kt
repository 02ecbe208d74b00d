// Stand-in for Mixpanel's session replay SDK (com.mixpanel.android.sessionreplay), not served by any registry: its settings.
package com.mixpanel.android.sessionreplay.models

data class MPSessionReplayConfig(
    val wifiOnly: Boolean = true,
    val recordingSessionsPercent: Double = 100.0,
    val autoMaskedViews: Set<Any> = emptySet(),
    val enableLogging: Boolean = false,
)
