/*
 * Conflict rule for games_matchup with a required constraint; update_columns may be Absent or a
 * list, never null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Games_matchup_on_conflict(
  val constraint: games_matchup_constraint,
  val update_columns: Optional<List<games_matchup_update_column>> = Optional.Absent,
  val where: Optional<Games_matchup_bool_exp?> = Optional.Absent
)
