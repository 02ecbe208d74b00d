/*
 * Holds the fields for inserting one sport record as a GraphQL input object, with nested inputs
 * for intervals, leagues and schedules.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Each property defaults to Optional.Absent, which leaves that field out of the request, while
 * Optional.Present(null) sends an explicit null instead.
 */
data class Sports_insert_input(
  val acronym: Optional<String?> = Optional.Absent,
  val active: Optional<Boolean?> = Optional.Absent,
  val allow_mixed_stats_contests: Optional<Boolean?> = Optional.Absent,
  val icon_outline_url: Optional<String?> = Optional.Absent,
  val icon_url: Optional<String?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val intervals: Optional<Sport_intervals_arr_rel_insert_input?> = Optional.Absent,
  val leagues: Optional<Leagues_arr_rel_insert_input?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val priority: Optional<Int?> = Optional.Absent,
  val schedules: Optional<Schedules_arr_rel_insert_input?> = Optional.Absent,
  val use_aggregated_odds: Optional<Boolean?> = Optional.Absent,
  val use_player_projections: Optional<Boolean?> = Optional.Absent
)
