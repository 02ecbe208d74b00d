/*
 * Conflict rule for sport interval inserts, made of a required constraint plus optional update
 * columns and an optional where filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sport_intervals_on_conflict(
  val constraint: sport_intervals_constraint,
  val update_columns: Optional<List<sport_intervals_update_column>> = Optional.Absent,
  val where: Optional<Sport_intervals_bool_exp?> = Optional.Absent
)
