/*
 * Tells a score insert how to react when it clashes on the given constraint: which columns to
 * update and under what filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class User_game_scores_on_conflict(
    val constraint: user_game_scores_constraint,
    val update_columns: Optional<List<user_game_scores_update_column>> = Optional.Absent,
    val where: Optional<User_game_scores_bool_exp?> = Optional.Absent,
)
