/*
 * Pairs one required row of insert data with an optional rule for handling conflicts.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_terms_types_obj_rel_insert_input(
  val `data`: Matchup_terms_types_insert_input,
  val on_conflict: Optional<Matchup_terms_types_on_conflict?> = Optional.Absent
)
