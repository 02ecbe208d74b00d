/*
 * Holds one row's insert input for Apollo GraphQL variables, and all eight of its fields are
 * optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the request, while Optional.Present(null) sends an
 * explicit null.
 */
data class Game_irl_locations_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val game: Optional<Games_irl_obj_rel_insert_input?> = Optional.Absent,
  val game_id: Optional<String?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val location: Optional<Locations_obj_rel_insert_input?> = Optional.Absent,
  val location_id: Optional<Any?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent
)
