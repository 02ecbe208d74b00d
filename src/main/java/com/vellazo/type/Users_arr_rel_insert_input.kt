/*
 * Inserts a list of user rows, optionally with a conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_arr_rel_insert_input(
  val `data`: List<Users_insert_input>,
  val on_conflict: Optional<Users_on_conflict?> = Optional.Absent
)
