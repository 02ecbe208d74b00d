/*
 * A serializable featured group whose absent description, sortOrder or items default to null, zero
 * or an empty list.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

@Serializable
internal data class FeaturedGroupDto(
    val groupId: String,
    val title: String,
    val description: String? = null,
    val sortOrder: Int = 0,
    val items: List<FeaturedItemDto> = emptyList(),
)
