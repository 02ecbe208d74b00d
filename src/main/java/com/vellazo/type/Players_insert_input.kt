/*
 * Holds the values for inserting one player as a GraphQL input object, with one Apollo `Optional`
 * wrapper per field. Nested `*_insert_input` fields let an insert carry related rows, such as a
 * league, team or game stats, next to plain id strings like `league_id`. Being a data class, it
 * provides `equals` and `copy` across all fields.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every one of the 34 fields defaults to `Optional.Absent`, so callers name only what they set.
 * `Optional.Absent` leaves the field out of the input, while `Optional.Present(null)` sends an
 * explicit null. For example, `Players_insert_input(first_name = Optional.Present("Ana"))` leaves
 * the other 33 fields Absent. `created_at`, `id` and `updated_at` are typed `Any?`, so no type
 * check applies to those values here.
 */
data class Players_insert_input(
  val available_lucra: Optional<Boolean?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val current_status: Optional<String?> = Optional.Absent,
  val first_name: Optional<String?> = Optional.Absent,
  val full_name: Optional<String?> = Optional.Absent,
  val game_stats: Optional<Game_stats_arr_rel_insert_input?> = Optional.Absent,
  val headshot_url: Optional<String?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val is_available: Optional<Boolean?> = Optional.Absent,
  val last_name: Optional<String?> = Optional.Absent,
  val league: Optional<Leagues_obj_rel_insert_input?> = Optional.Absent,
  val league_id: Optional<String?> = Optional.Absent,
  val league_player_id: Optional<String?> = Optional.Absent,
  val lucra_position: Optional<String?> = Optional.Absent,
  val number: Optional<String?> = Optional.Absent,
  val opponent_contests: Optional<Contests_arr_rel_insert_input?> = Optional.Absent,
  val owner_contests: Optional<Contests_arr_rel_insert_input?> = Optional.Absent,
  val player_game_stats: Optional<Player_game_stats_arr_rel_insert_input?> = Optional.Absent,
  val player_metrics: Optional<Metrics_player_positions_arr_rel_insert_input?> = Optional.Absent,
  val player_position: Optional<Player_positions_obj_rel_insert_input?> = Optional.Absent,
  val player_projected_game_stats: Optional<Player_projected_game_stats_arr_rel_insert_input?> =
      Optional.Absent,
  val player_stats: Optional<Player_stats_arr_rel_insert_input?> = Optional.Absent,
  val position: Optional<String?> = Optional.Absent,
  val position_metrics: Optional<Metrics_player_positions_arr_rel_insert_input?> = Optional.Absent,
  val provider_player_id: Optional<String?> = Optional.Absent,
  val ranking: Optional<Int?> = Optional.Absent,
  val schedule: Optional<Schedules_obj_rel_insert_input?> = Optional.Absent,
  val schedule_id: Optional<String?> = Optional.Absent,
  val sport: Optional<Sports_obj_rel_insert_input?> = Optional.Absent,
  val sport_by_tenant: Optional<Sports_by_tenant_obj_rel_insert_input?> = Optional.Absent,
  val sport_id: Optional<String?> = Optional.Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Optional.Absent,
  val team_id: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent
)
