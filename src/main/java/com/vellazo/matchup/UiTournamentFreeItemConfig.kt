/*
 * Free-item reward settings, holding only an optional item id.
 */
package com.vellazo.matchup

data class UiTournamentFreeItemConfig(
    val itemId: String? = null
)
