package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 *
 *
 * input type for inserting object relation for remote table "games_irl_track_results_types"
 */
data class Games_irl_track_results_types_obj_rel_insert_input(
    val data: Games_irl_track_results_types_insert_input,
    val on_conflict: Optional<Games_irl_track_results_types_on_conflict> = Optional.absent()
)
