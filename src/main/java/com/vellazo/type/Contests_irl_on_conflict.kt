/*
 * Conflict rule for irl contests with a required constraint; update_columns may be Absent or a
 * list, but never an explicit null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Contests_irl_on_conflict(
  val constraint: contests_irl_constraint,
  val update_columns: Optional<List<contests_irl_update_column>> = Optional.Absent,
  val where: Optional<Contests_irl_bool_exp?> = Optional.Absent
)
