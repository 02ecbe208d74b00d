/*
 * Carries the column values for inserting one matchup location record, optionally with a location
 * or matchup object nested through its relation input.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_locations_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val location: Optional<Locations_obj_rel_insert_input?> = Optional.Absent,
  val location_id: Optional<Any?> = Optional.Absent,
  val matchup: Optional<Matchup_obj_rel_insert_input?> = Optional.Absent,
  val matchup_id: Optional<Any?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent
)
