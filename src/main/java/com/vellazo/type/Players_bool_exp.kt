/*
 * Describes a filter condition over player records as a tree of optional clauses. Each field holds
 * a comparison expression for one player column or a nested filter for a related record, and its
 * aggregate variant filters on summaries of those related rows. The `_and`, `_or` and `_not`
 * fields reuse this same type, so conditions can nest to any depth. Every field defaults to
 * `Optional.Absent`, so a caller sets only the clauses it needs and the rest stay unset.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * In Apollo, `Optional.Absent` means a field was not given at all. That is different from
 * `Optional.Present(null)`, which gives the field an explicit null, so pick one on purpose when
 * building a filter. As an example, `Players_bool_exp(_or = Optional.Present(listOf(a, b)))`
 * matches a player that satisfies filter `a` or filter `b`, and leaves all other fields unset.
 * Because this is a data class, `copy` can add one clause to an existing filter. Equality compares
 * all the fields, including whether each one is `Absent` or `Present`.
 */
data class Players_bool_exp(
  val _and: Optional<List<Players_bool_exp>?> = Optional.Absent,
  val _not: Optional<Players_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Players_bool_exp>?> = Optional.Absent,
  val available_lucra: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val current_status: Optional<String_comparison_exp?> = Optional.Absent,
  val first_name: Optional<String_comparison_exp?> = Optional.Absent,
  val full_name: Optional<String_comparison_exp?> = Optional.Absent,
  val game_stats: Optional<Game_stats_bool_exp?> = Optional.Absent,
  val game_stats_aggregate: Optional<Game_stats_aggregate_bool_exp?> = Optional.Absent,
  val headshot_url: Optional<String_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val is_available: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val last_name: Optional<String_comparison_exp?> = Optional.Absent,
  val league: Optional<Leagues_bool_exp?> = Optional.Absent,
  val league_id: Optional<String_comparison_exp?> = Optional.Absent,
  val league_player_id: Optional<String_comparison_exp?> = Optional.Absent,
  val lucra_position: Optional<String_comparison_exp?> = Optional.Absent,
  val number: Optional<String_comparison_exp?> = Optional.Absent,
  val opponent_contests: Optional<Contests_bool_exp?> = Optional.Absent,
  val opponent_contests_aggregate: Optional<Contests_aggregate_bool_exp?> = Optional.Absent,
  val owner_contests: Optional<Contests_bool_exp?> = Optional.Absent,
  val owner_contests_aggregate: Optional<Contests_aggregate_bool_exp?> = Optional.Absent,
  val player_game_stats: Optional<Player_game_stats_bool_exp?> = Optional.Absent,
  val player_game_stats_aggregate: Optional<Player_game_stats_aggregate_bool_exp?> = Optional.Absent,
  val player_metrics: Optional<Metrics_player_positions_bool_exp?> = Optional.Absent,
  val player_metrics_aggregate: Optional<Metrics_player_positions_aggregate_bool_exp?> = Optional.Absent,
  val player_position: Optional<Player_positions_bool_exp?> = Optional.Absent,
  val player_projected_game_stats: Optional<Player_projected_game_stats_bool_exp?> = Optional.Absent,
  val player_projected_game_stats_aggregate: Optional<Player_projected_game_stats_aggregate_bool_exp?> = Optional.Absent,
  val player_stats: Optional<Player_stats_bool_exp?> = Optional.Absent,
  val player_stats_aggregate: Optional<Player_stats_aggregate_bool_exp?> = Optional.Absent,
  val position: Optional<String_comparison_exp?> = Optional.Absent,
  val position_metrics: Optional<Metrics_player_positions_bool_exp?> = Optional.Absent,
  val position_metrics_aggregate: Optional<Metrics_player_positions_aggregate_bool_exp?> = Optional.Absent,
  val provider_player_id: Optional<String_comparison_exp?> = Optional.Absent,
  val ranking: Optional<Int_comparison_exp?> = Optional.Absent,
  val schedule: Optional<Schedules_bool_exp?> = Optional.Absent,
  val schedule_id: Optional<String_comparison_exp?> = Optional.Absent,
  val sport: Optional<Sports_bool_exp?> = Optional.Absent,
  val sport_by_tenant: Optional<Sports_by_tenant_bool_exp?> = Optional.Absent,
  val sport_id: Optional<String_comparison_exp?> = Optional.Absent,
  val team: Optional<Teams_bool_exp?> = Optional.Absent,
  val team_id: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
)
