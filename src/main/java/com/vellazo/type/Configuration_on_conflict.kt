/*
 * Conflict handling for configuration inserts: the constraint is required, while update_columns
 * and where are optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Configuration_on_conflict(
  val constraint: configuration_constraint,
  val update_columns: Optional<List<configuration_update_column>> = Optional.Absent,
  val where: Optional<Configuration_bool_exp?> = Optional.Absent
)
