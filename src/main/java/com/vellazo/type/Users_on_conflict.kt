/*
 * Conflict rule for user inserts, made of a required constraint plus optional update columns and
 * where.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_on_conflict(
  val constraint: users_constraint,
  val update_columns: Optional<List<users_update_column>> = Optional.Absent,
  val where: Optional<Users_bool_exp?> = Optional.Absent
)
