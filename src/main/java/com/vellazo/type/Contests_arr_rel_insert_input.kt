/*
 * Nested insert of a required list of contest rows with an optional conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Contests_arr_rel_insert_input(
  val `data`: List<Contests_insert_input>,
  val on_conflict: Optional<Contests_on_conflict?> = Optional.Absent
)
