/*
 * Gives the required constraint plus optional update_columns and where for a conflicting schedule
 * insert.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Schedules_on_conflict(
  val constraint: schedules_constraint,
  val update_columns: Optional<List<schedules_update_column>> = Optional.Absent,
  val where: Optional<Schedules_bool_exp?> = Optional.Absent
)
