/*
 * Bundles shelf rows, game filter options and tenant custom fields into one home-page value, with
 * nullable rail title and description.
 */
package com.vellazo.featured_games_flow.data.forge

import com.vellazo.featured_games_flow.state.mvi.FeaturedGameRow
import com.vellazo.featured_games_flow.state.mvi.GameFilterOption
import com.vellazo.featured_games_flow.state.mvi.TenantCustomField

data class MappedHomePage(
    val shelfRows: List<FeaturedGameRow>,
    val railTitle: String?,
    val railDescription: String?,
    val availableGames: List<GameFilterOption>,
    val tenantCustomFields: List<TenantCustomField>,
)
