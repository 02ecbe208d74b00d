package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 *
 *
 * on conflict condition type for table "games_irl_track_results_types"
 */
data class Games_irl_track_results_types_on_conflict(
    val constraint: games_irl_track_results_types_constraint,
    val update_columns: Optional<List<games_irl_track_results_types_update_column>> =
        Optional.absent(),
    val where: Optional<Games_irl_track_results_types_bool_exp?> = Optional.absent()
)
