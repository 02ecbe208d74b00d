package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter game_irl_locations rows.
 * */
data class Game_irl_locations_bool_exp(
  val _and: Optional<List<Game_irl_locations_bool_exp>?> = Optional.Absent,
  val _not: Optional<Game_irl_locations_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Game_irl_locations_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val game: Optional<Games_irl_bool_exp?> = Optional.Absent,
  val game_id: Optional<String_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val location: Optional<Locations_bool_exp?> = Optional.Absent,
  val location_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
)
