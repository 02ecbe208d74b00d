package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "schedules". All fields are combined with a logical 'AND'.
 */
data class Schedules_bool_exp(
  val _and: Optional<List<Schedules_bool_exp>?> = Optional.Absent,
  val _not: Optional<Schedules_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Schedules_bool_exp>?> = Optional.Absent,
  val away_score: Optional<String_comparison_exp?> = Optional.Absent,
  val away_team: Optional<Teams_bool_exp?> = Optional.Absent,
  val away_team_id: Optional<String_comparison_exp?> = Optional.Absent,
  val away_team_projections: Optional<Sports_team_projected_stats_bool_exp?> = Optional.Absent,
  val away_team_projections_aggregate: Optional<Sports_team_projected_stats_aggregate_bool_exp?> =
      Optional.Absent,
  val away_team_stats: Optional<Sports_team_stats_bool_exp?> = Optional.Absent,
  val away_team_stats_aggregate: Optional<Sports_team_stats_aggregate_bool_exp?> = Optional.Absent,
  val channel: Optional<String_comparison_exp?> = Optional.Absent,
  val contests_opponent: Optional<Contests_bool_exp?> = Optional.Absent,
  val contests_opponent_aggregate: Optional<Contests_aggregate_bool_exp?> = Optional.Absent,
  val contests_owner: Optional<Contests_bool_exp?> = Optional.Absent,
  val contests_owner_aggregate: Optional<Contests_aggregate_bool_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val date: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val has_team_projections: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val home_score: Optional<String_comparison_exp?> = Optional.Absent,
  /**
   * An object relationship
   */
  val home_team: Optional<Teams_bool_exp?> = Optional.Absent,
  val home_team_id: Optional<String_comparison_exp?> = Optional.Absent,
  val home_team_projections: Optional<Sports_team_projected_stats_bool_exp?> = Optional.Absent,
  val home_team_projections_aggregate: Optional<Sports_team_projected_stats_aggregate_bool_exp?> =
      Optional.Absent,
  /**
   * An array relationship
   */
  val home_team_stats: Optional<Sports_team_stats_bool_exp?> = Optional.Absent,
  /**
   * An aggregate relationship
   */
  val home_team_stats_aggregate: Optional<Sports_team_stats_aggregate_bool_exp?> = Optional.Absent,
  val id: Optional<String_comparison_exp?> = Optional.Absent,
  val interval: Optional<Int_comparison_exp?> = Optional.Absent,
  val is_available: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val is_available_live: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val is_current: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val league_id: Optional<String_comparison_exp?> = Optional.Absent,
  val players: Optional<Players_bool_exp?> = Optional.Absent,
  val players_aggregate: Optional<Players_aggregate_bool_exp?> = Optional.Absent,
  val projected_spread: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val projections_pending: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val provider_id: Optional<String_comparison_exp?> = Optional.Absent,
  val provider_status: Optional<Citext_comparison_exp?> = Optional.Absent,
  val round_name: Optional<String_comparison_exp?> = Optional.Absent,
  /**
   * An object relationship
   */
  val sport: Optional<Sports_bool_exp?> = Optional.Absent,
  /**
   * An object relationship
   */
  val sport_by_tenant: Optional<Sports_by_tenant_bool_exp?> = Optional.Absent,
  val sport_id: Optional<String_comparison_exp?> = Optional.Absent,
  val sport_intervals: Optional<Sport_intervals_bool_exp?> = Optional.Absent,
  val sport_intervals_aggregate: Optional<Sport_intervals_aggregate_bool_exp?> = Optional.Absent,
  val started_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val status: Optional<Schedule_status_types_enum_comparison_exp?> = Optional.Absent,
  val status_description: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  /**
   * An object relationship
   */
  val venue: Optional<Venues_bool_exp?> = Optional.Absent,
  val venue_id: Optional<String_comparison_exp?> = Optional.Absent,
)
