/*
 * Upsert rule for venues: the constraint to check is required, and the update_columns list and
 * where filter are optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Venues_on_conflict(
  val constraint: venues_constraint,
  val update_columns: Optional<List<venues_update_column>> = Optional.Absent,
  val where: Optional<Venues_bool_exp?> = Optional.Absent
)
