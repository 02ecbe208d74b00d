/*
 * Describes a nested filter condition as an immutable data class, with one Optional property per
 * filterable field. The _and, _or and _not properties refer back to this same type, so conditions
 * can nest to any depth.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every property defaults to Optional.Absent, which Apollo leaves out of the serialized input,
 * while Optional.Present(null) sends an explicit null; wrap a value in Optional.Present to include
 * it.
 */
data class Sports_bool_exp (
  val _and: Optional<List<Sports_bool_exp>?> = Optional.Absent,
  val _not: Optional<Sports_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Sports_bool_exp>?> = Optional.Absent,
  val acronym: Optional<String_comparison_exp?> = Optional.Absent,
  val active: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val allow_mixed_stats_contests: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val icon_outline_url: Optional<String_comparison_exp?> = Optional.Absent,
  val icon_url: Optional<String_comparison_exp?> = Optional.Absent,
  val id: Optional<String_comparison_exp?> = Optional.Absent,
  val intervals: Optional<Sport_intervals_bool_exp?> = Optional.Absent,
  val intervals_aggregate: Optional<Sport_intervals_aggregate_bool_exp?> = Optional.Absent,
  val leagues: Optional<Leagues_bool_exp?> = Optional.Absent,
  val leagues_aggregate: Optional<Leagues_aggregate_bool_exp?> = Optional.Absent,
  val name: Optional<String_comparison_exp?> = Optional.Absent,
  val priority: Optional<Int_comparison_exp?> = Optional.Absent,
  val schedules: Optional<Schedules_bool_exp?> = Optional.Absent,
  val schedules_aggregate: Optional<Schedules_aggregate_bool_exp?> = Optional.Absent,
  val use_aggregated_odds: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val use_player_projections: Optional<Boolean_comparison_exp?> = Optional.Absent
)
