/*
 * Holds the conflict target, plus optional update columns and filter, for an upsert.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Game_stats_on_conflict(
  val constraint: game_stats_constraint,
  val update_columns: Optional<List<game_stats_update_column>> = Optional.Absent,
  val where: Optional<Game_stats_bool_exp?> = Optional.Absent
)
