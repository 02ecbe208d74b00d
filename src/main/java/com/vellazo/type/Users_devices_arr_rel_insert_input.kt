/*
 * Inserts a list of user device rows, optionally with a conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_devices_arr_rel_insert_input(
  val `data`: List<Users_devices_insert_input>,
  val on_conflict: Optional<Users_devices_on_conflict?> = Optional.Absent
)
