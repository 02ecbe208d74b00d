/*
 * Holds the values for inserting one team as a GraphQL input object, with nested relation inputs
 * for sport and venue beside plain id fields.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields default to Optional.Absent, which leaves them out of the sent input;
 * Optional.Present(null) sends an explicit null instead.
 */
data class Teams_insert_input(
  val abbreviation: Optional<String?> = Optional.Absent,
  val abbreviation_override: Optional<String?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val full_name: Optional<String?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val league_id: Optional<String?> = Optional.Absent,
  val logo_url: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val projections_provider_id: Optional<Any?> = Optional.Absent,
  val provider_logo_url: Optional<String?> = Optional.Absent,
  val sport: Optional<Sports_obj_rel_insert_input?> = Optional.Absent,
  val sport_id: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val venue: Optional<Venues_obj_rel_insert_input?> = Optional.Absent,
  val venue_id: Optional<String?> = Optional.Absent
)
