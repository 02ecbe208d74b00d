/*
 * Pairs a required score insert with an optional conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class User_game_scores_obj_rel_insert_input(
    val data: User_game_scores_insert_input,
    val on_conflict: Optional<User_game_scores_on_conflict?> = Optional.Absent,
)
