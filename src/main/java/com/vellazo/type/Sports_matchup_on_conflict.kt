/*
 * Conflict rule for matchup inserts, made of a required constraint plus an optional list of update
 * columns and an optional where filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sports_matchup_on_conflict(
  val constraint: sports_matchup_constraint,
  val update_columns: Optional<List<sports_matchup_update_column>> = Optional.Absent,
  val where: Optional<Sports_matchup_bool_exp?> = Optional.Absent
)
