/*
 * Groups featured game items under an ordering number, a title and a description.
 */
package com.vellazo.featured_games_flow.state.mvi

import com.vellazo.matchup.FeaturedGameItem

data class FeaturedGameRow(
    val order: Int,
    val title: String,
    val description: String,
    val items: List<FeaturedGameItem>
)
