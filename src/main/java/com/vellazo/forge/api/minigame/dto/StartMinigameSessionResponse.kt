/*
 * Serializable reply to a session start; matchupId may be left out and then defaults to null.
 */
package com.vellazo.forge.api.minigame.dto

import kotlinx.serialization.Serializable

@Serializable
data class StartMinigameSessionResponse(
    val sessionId: String,
    val iframeUrl: String,
    val matchupId: String? = null,
)
