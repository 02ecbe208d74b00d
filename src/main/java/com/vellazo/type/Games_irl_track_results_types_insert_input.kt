package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 *
 *
 * input type for inserting data into "games_irl_track_results_types"
 */
data class Games_irl_track_results_types_insert_input(
    val description: Optional<String?> = Optional.absent(),
    val games: Optional<Games_irl_arr_rel_insert_input?> = Optional.absent(),
    val id: Optional<String?> = Optional.absent(),
    val name: Optional<String?> = Optional.absent()
)
