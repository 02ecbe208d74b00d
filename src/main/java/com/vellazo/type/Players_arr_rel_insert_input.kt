/*
 * Inserts a list of players as a nested array relation, with optional conflict handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Players_arr_rel_insert_input(
  val `data`: List<Players_insert_input>,
  val on_conflict: Optional<Players_on_conflict?> = Optional.Absent
)
