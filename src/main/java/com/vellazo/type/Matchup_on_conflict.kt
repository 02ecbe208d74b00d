/*
 * Names the matchup constraint checked on conflict, with optional update columns and an optional
 * where filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_on_conflict(
  val constraint: matchup_constraint,
  val update_columns: Optional<List<matchup_update_column>> = Optional.Absent,
  val where: Optional<Matchup_bool_exp?> = Optional.Absent
)
