package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting array relation for table "matchup_locations"
 */
data class Matchup_locations_arr_rel_insert_input(
  val `data`: List<Matchup_locations_insert_input>,
  val on_conflict: Optional<Matchup_locations_on_conflict> = Optional.Absent,
)
