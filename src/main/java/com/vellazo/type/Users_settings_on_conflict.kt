/*
 * Conflict rule for user settings inserts, made of a required constraint plus optional update
 * columns and an optional where filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_settings_on_conflict(
  val constraint: users_settings_constraint,
  val update_columns: Optional<List<users_settings_update_column>> = Optional.Absent,
  val where: Optional<Users_settings_bool_exp?> = Optional.Absent
)
