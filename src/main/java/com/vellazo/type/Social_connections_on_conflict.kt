package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Pairs the required constraint with optional update_columns and where to govern a conflicting
 * social connection insert.
 */
data class Social_connections_on_conflict(
  val constraint: social_connections_constraint,
  val update_columns: Optional<List<social_connections_update_column>> = Optional.Absent,
  val where: Optional<Social_connections_bool_exp?> = Optional.Absent
)
