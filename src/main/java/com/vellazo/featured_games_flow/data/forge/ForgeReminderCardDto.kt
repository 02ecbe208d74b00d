/*
 * A serializable reminder card tied to a matchup id, with optional icon type and action.
 */
package com.vellazo.featured_games_flow.data.forge

import kotlinx.serialization.Serializable

@Serializable
data class ForgeReminderCardDto(
    val matchupId: String,
    val title: String,
    val description: String,
    val iconType: String? = null,
    val action: String? = null,
)
