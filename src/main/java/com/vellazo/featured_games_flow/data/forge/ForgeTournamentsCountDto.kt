/*
 * Serializable tournament count; total has no default, so it must be present to decode.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

@Serializable
data class ForgeTournamentsCountDto(
    val total: Int,
)
