/*
 * Wraps exactly one tournament details row to insert; on_conflict is optional and omitted while
 * Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_pool_tournament_details_obj_rel_insert_input(
  val `data`: Matchup_pool_tournament_details_insert_input,
  val on_conflict: Optional<Matchup_pool_tournament_details_on_conflict?> = Optional.Absent
)
