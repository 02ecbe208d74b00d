package com.vellazo.minigame

/**
 * A launched minigame session.
 */
data class MiniGameSession(
    val iframeUrl: String,
    val sessionId: String,
    val matchupId: String?
)
