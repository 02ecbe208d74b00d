/*
 * Serializable pagination data; no defaults, so limit, offset and total are required keys.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

@Serializable
data class ForgePaginationDto(
    val limit: Int,
    val offset: Int,
    val total: Int,
)
