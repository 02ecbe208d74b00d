/*
 * Bundles a nullable location id with tournament query parameters into one value.
 */
package com.vellazo.featured_games_flow.state.mvi

data class CountRequest(
    val locationId: String?,
    val params: TournamentQueryParams
)
