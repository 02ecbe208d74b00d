/*
 * Inserts a list of schedules as a nested array relation, with optional conflict handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Schedules_arr_rel_insert_input(
  val `data`: List<Schedules_insert_input>,
  val on_conflict: Optional<Schedules_on_conflict?> = Optional.Absent
)
