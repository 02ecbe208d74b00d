/*
 * Names the leagues constraint checked on conflict; update_columns, if present, cannot be null,
 * and where is optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Leagues_on_conflict(
  val constraint: leagues_constraint,
  val update_columns: Optional<List<leagues_update_column>> = Optional.Absent,
  val where: Optional<Leagues_bool_exp?> = Optional.Absent
)
