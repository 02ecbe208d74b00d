/*
 * Holds a single user row for a nested insert, with an optional conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_obj_rel_insert_input(
  val `data`: Users_insert_input,
  val on_conflict: Optional<Users_on_conflict?> = Optional.Absent
)
