/*
 * Immutable tournament query filters; each field defaults to null or an empty list.
 */
package com.vellazo.featured_games_flow.state.mvi

data class TournamentQueryParams(
    val titleSearch: String? = null,
    val gameIds: List<String> = emptyList(),
    val buyInType: String? = null,
    val prizeType: String? = null,
    val tagIds: List<String> = emptyList(),
)
