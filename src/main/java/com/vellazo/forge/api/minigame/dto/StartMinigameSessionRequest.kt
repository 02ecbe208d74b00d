/*
 * Serializable request body for starting a minigame session.
 */
package com.vellazo.forge.api.minigame.dto

import kotlinx.serialization.Serializable

@Serializable
data class StartMinigameSessionRequest(
    val gameId: String,
    val gameMode: String?,
    val geoToken: String?,
    val amount: Double? = null,
    val matchupId: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
