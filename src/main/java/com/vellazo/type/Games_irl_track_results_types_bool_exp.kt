package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 *
 *
 * Boolean expression to filter rows of "games_irl_track_results_types"
 */
data class Games_irl_track_results_types_bool_exp(
    val _and: Optional<List<Games_irl_track_results_types_bool_exp>?> = Optional.absent(),
    val _not: Optional<Games_irl_track_results_types_bool_exp?> = Optional.absent(),
    val _or: Optional<List<Games_irl_track_results_types_bool_exp>?> = Optional.absent(),
    val description: Optional<String_comparison_exp?> = Optional.absent(),
    val games: Optional<Games_irl_bool_exp?> = Optional.absent(),
    val games_aggregate: Optional<Games_irl_aggregate_bool_exp?> = Optional.absent(),
    val id: Optional<String_comparison_exp?> = Optional.absent(),
    val name: Optional<String_comparison_exp?> = Optional.absent()
)
