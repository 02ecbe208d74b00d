/*
 * Serializable record pairing a tag's id with its text value.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

@Serializable
data class ForgeTagDto(
    val id: String,
    val value: String,
)
