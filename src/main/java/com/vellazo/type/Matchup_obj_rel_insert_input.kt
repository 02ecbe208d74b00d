/*
 * Wraps exactly one matchup row to insert, with optional conflict handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_obj_rel_insert_input(
  val `data`: Matchup_insert_input,
  val on_conflict: Optional<Matchup_on_conflict?> = Optional.Absent
)
