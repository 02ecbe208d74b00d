/*
 * Conflict rule for global user inserts, made of a required constraint plus optional update
 * columns and an optional where filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_global_on_conflict(
  val constraint: users_global_constraint,
  val update_columns: Optional<List<users_global_update_column>> = Optional.Absent,
  val where: Optional<Users_global_bool_exp?> = Optional.Absent
)
