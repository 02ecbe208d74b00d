/*
 * Describes a filter over professional player stat detail records as an Apollo GraphQL input.
 * Every field defaults to Optional.Absent, so a field is left out unless the caller sets it, and
 * _and, _or and _not nest this same type to combine conditions into a tree.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * The nullable inner types let Optional.Present(null) be sent apart from Absent, for example
 * spread = Optional.Present(null).
 */
data class Matchup_professional_player_stat_details_bool_exp(
  val _and: Optional<List<Matchup_professional_player_stat_details_bool_exp>?> =
      Optional.Absent,
  val _not: Optional<Matchup_professional_player_stat_details_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_professional_player_stat_details_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val group: Optional<Matchup_participant_group_bool_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val matchup_participant_group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val metric: Optional<Contest_metrics_bool_exp?> = Optional.Absent,
  val metric_id: Optional<String_comparison_exp?> = Optional.Absent,
  val player: Optional<Players_bool_exp?> = Optional.Absent,
  val player_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val sports_player_stats: Optional<Sports_player_stats_bool_exp?> = Optional.Absent,
  val spread: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
)
