/*
 * Column values for one private access user row; created_at, id, matchup_id and user_id are typed
 * Any and unchecked at compile time, matchup and user nest related inserts, and unset fields stay
 * Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_private_access_user_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val matchup: Optional<Matchup_obj_rel_insert_input?> = Optional.Absent,
  val matchup_id: Optional<Any?> = Optional.Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val user_id: Optional<Any?> = Optional.Absent
)
