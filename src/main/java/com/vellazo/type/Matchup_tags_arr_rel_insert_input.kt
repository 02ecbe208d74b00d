/*
 * Wraps matchup tag rows for a nested array insert, with optional conflict handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_tags_arr_rel_insert_input(
  val data: List<Matchup_tags_insert_input>,
  val on_conflict: Optional<Matchup_tags_on_conflict?> = Optional.Absent
)
