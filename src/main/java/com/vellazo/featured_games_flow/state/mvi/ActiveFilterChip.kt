package com.vellazo.featured_games_flow.state.mvi

/**
 * A single removable chip shown in the featured games list's active-filter bar.
 *
 * @property key Identity used to route a removal or reset intent to the correct category.
 * @property label Pre-formatted display text shown inside the chip (e.g. "Cash", "$50", "NBA").
 * @property id The selected category's id / value, or null when the chip has none and
 *   the caller uses [label].
 */
data class ActiveFilterChip(
    val key: ActiveFilterKey,
    val label: String,
    val id: String? = null,
)
