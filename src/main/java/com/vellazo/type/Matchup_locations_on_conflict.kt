/*
 * Pairs a required matchup_locations_constraint with optional update columns and a
 * Matchup_locations_bool_exp filter; only constraint has no default.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_locations_on_conflict(
  val constraint: matchup_locations_constraint,
  val update_columns: Optional<List<matchup_locations_update_column>> = Optional.Absent,
  val where: Optional<Matchup_locations_bool_exp?> = Optional.Absent
)
