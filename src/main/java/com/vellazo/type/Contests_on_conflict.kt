/*
 * Conflict rule for contests with a required constraint; update_columns may be Absent or a list,
 * never null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Contests_on_conflict(
  val constraint: contests_constraint,
  val update_columns: Optional<List<contests_update_column>> = Optional.Absent,
  val where: Optional<Contests_bool_exp?> = Optional.Absent
)
