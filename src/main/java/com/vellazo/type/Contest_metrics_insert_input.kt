package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/** input type for inserting data into table "contest_metrics" */
data class Contest_metrics_insert_input(
  val active: Optional<Boolean?> = Optional.Absent,
  val comparison_type: Optional<metrics_comparison_types_enum?> = Optional.Absent,
  val contests_opponent: Optional<Contests_arr_rel_insert_input?> = Optional.Absent,
  val contests_owner: Optional<Contests_arr_rel_insert_input?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val display_name: Optional<String?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val max_value: Optional<Int?> = Optional.Absent,
  val metrics_comparison_type: Optional<Metrics_comparison_types_obj_rel_insert_input?> =
      Optional.Absent,
  val metrics_player_positions: Optional<Metrics_player_positions_arr_rel_insert_input?> =
      Optional.Absent,
  val player_stats: Optional<Player_stats_arr_rel_insert_input?> = Optional.Absent,
  val plural_name: Optional<String?> = Optional.Absent,
  val short_name: Optional<String?> = Optional.Absent,
  val sport: Optional<Sports_obj_rel_insert_input?> = Optional.Absent,
  val sport_id: Optional<String?> = Optional.Absent,
  val team_sport_metrics: Optional<Team_sport_metrics_arr_rel_insert_input?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent
)
