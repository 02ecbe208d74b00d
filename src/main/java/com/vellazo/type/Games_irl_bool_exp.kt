/*
 * Describes a filter over games for an Apollo Kotlin GraphQL input, with one optional condition
 * per game field. Every property defaults to Optional.Absent, so a field left unset is left out of
 * the serialized input, while Optional.Present(null) sends an explicit null. The _and, _or and
 * _not properties hold further filters of this same type, so filters can nest to any depth.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * As a data class, two filters with equal property values compare equal. copy(name =
 * Optional.Present(...)) makes a changed filter and leaves the original as it was.
 */
data class Games_irl_bool_exp(
  val _and: Optional<List<Games_irl_bool_exp>?> = Optional.Absent,
  val _not: Optional<Games_irl_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Games_irl_bool_exp>?> = Optional.Absent,
  val categories: Optional<Games_categories_irl_bool_exp?> = Optional.Absent,
  val categories_aggregate: Optional<Games_categories_irl_aggregate_bool_exp?> =
      Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val deleted_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val description: Optional<String_comparison_exp?> = Optional.Absent,
  val expiration_hours: Optional<Int_comparison_exp?> = Optional.Absent,
  val game_id: Optional<String_comparison_exp?> = Optional.Absent,
  val games_matchups: Optional<Games_matchup_bool_exp?> = Optional.Absent,
  val games_matchups_aggregate: Optional<Games_matchup_aggregate_bool_exp?> =
      Optional.Absent,
  val how_to_win: Optional<String_comparison_exp?> = Optional.Absent,
  val how_to_win_labels: Optional<Games_irl_how_to_win_types_bool_exp?> = Optional.Absent,
  val icon_url: Optional<String_comparison_exp?> = Optional.Absent,
  val image_bg_url: Optional<String_comparison_exp?> = Optional.Absent,
  val image_url: Optional<String_comparison_exp?> = Optional.Absent,
  val locations: Optional<Game_irl_locations_bool_exp?> = Optional.Absent,
  val locations_aggregate: Optional<Game_irl_locations_aggregate_bool_exp?> =
      Optional.Absent,
  val minigame_enabled: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val name: Optional<String_comparison_exp?> = Optional.Absent,
  val provider_id: Optional<String_comparison_exp?> = Optional.Absent,
  val scoring_unit: Optional<String_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val track_results: Optional<String_comparison_exp?> = Optional.Absent,
  val track_results_labels: Optional<Games_irl_track_results_types_bool_exp?> =
      Optional.Absent
)
