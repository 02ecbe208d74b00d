/*
 * Wraps a required list of private access user rows to insert, with optional conflict handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_private_access_user_arr_rel_insert_input(
  val `data`: List<Matchup_private_access_user_insert_input>,
  val on_conflict: Optional<Matchup_private_access_user_on_conflict?> = Optional.Absent
)
