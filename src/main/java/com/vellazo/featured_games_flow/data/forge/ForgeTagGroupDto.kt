/*
 * Serializable labelled group of tags; an absent fieldType decodes as null, absent tags as an
 * empty list.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

@Serializable
data class ForgeTagGroupDto(
    val label: String,
    val fieldType: String? = null,
    val tags: List<ForgeTagDto> = emptyList(),
)
