/*
 * Conflict rule for user device inserts, made of a required constraint plus optional update
 * columns and an optional where filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_devices_on_conflict(
  val constraint: users_devices_constraint,
  val update_columns: Optional<List<users_devices_update_column>> = Optional.Absent,
  val where: Optional<Users_devices_bool_exp?> = Optional.Absent
)
