/*
 * Pairs the required constraint with an optional update_columns list and where filter to govern a
 * conflicting player insert.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Players_on_conflict(
  val constraint: players_constraint,
  val update_columns: Optional<List<players_update_column>> = Optional.Absent,
  val where: Optional<Players_bool_exp?> = Optional.Absent
)
