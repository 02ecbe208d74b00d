/*
 * Describes one record to insert through a GraphQL input object; every field is optional, and the
 * categories, matchups, locations and the two label fields take nested inputs for related records.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, which Apollo leaves out of the sent input. Wrap a value
 * in Optional.Present to send it, and use Optional.Present(null) to send an explicit null.
 */
data class Games_irl_insert_input(
  val categories: Optional<Games_categories_irl_arr_rel_insert_input?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val deleted_at: Optional<Any?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val expiration_hours: Optional<Int?> = Optional.Absent,
  val game_id: Optional<String?> = Optional.Absent,
  val games_matchups: Optional<Games_matchup_arr_rel_insert_input?> = Optional.Absent,
  val how_to_win: Optional<String?> = Optional.Absent,
  val how_to_win_labels: Optional<Games_irl_how_to_win_types_obj_rel_insert_input?> = Optional.Absent,
  val icon_url: Optional<String?> = Optional.Absent,
  val image_bg_url: Optional<String?> = Optional.Absent,
  val image_url: Optional<String?> = Optional.Absent,
  val locations: Optional<Game_irl_locations_arr_rel_insert_input?> = Optional.Absent,
  val minigame_enabled: Optional<Boolean?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val provider_id: Optional<String?> = Optional.Absent,
  val scoring_unit: Optional<String?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val track_results: Optional<String?> = Optional.Absent,
  val track_results_labels: Optional<Games_irl_track_results_types_obj_rel_insert_input?> =
      Optional.Absent
)
