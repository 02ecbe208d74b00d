/*
 * Wraps exactly one league row to insert, with optional conflict handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Leagues_obj_rel_insert_input(
  val `data`: Leagues_insert_input,
  val on_conflict: Optional<Leagues_on_conflict?> = Optional.Absent
)
