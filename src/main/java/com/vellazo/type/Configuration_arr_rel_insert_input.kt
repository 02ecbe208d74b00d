/*
 * Nests a list of configuration row inserts inside a parent insert, with optional conflict
 * handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Configuration_arr_rel_insert_input(
  val `data`: List<Configuration_insert_input>,
  val on_conflict: Optional<Configuration_on_conflict?> = Optional.Absent
)
