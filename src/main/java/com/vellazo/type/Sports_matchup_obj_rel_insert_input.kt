/*
 * Holds a single matchup row for a nested object insert, with an optional conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sports_matchup_obj_rel_insert_input(
  val `data`: Sports_matchup_insert_input,
  val on_conflict: Optional<Sports_matchup_on_conflict?> = Optional.Absent
)
