package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Gives the required constraint plus optional update_columns and where for a conflicting social
 * group insert.
 */
data class Social_groups_on_conflict(
  val constraint: social_groups_constraint,
  val update_columns: Optional<List<social_groups_update_column>> = Optional.Absent,
  val where: Optional<Social_groups_bool_exp?> = Optional.Absent
)
