/*
 * Describes a filter over player game stats history rows as a tree. Every field defaults to
 * Optional.Absent and is left out, so a bare instance sets no condition, while _and, _or and _not
 * nest further instances of this same type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_game_stats_history_bool_exp(
  val _and: Optional<List<Player_game_stats_history_bool_exp>?> = Optional.Absent,
  val _not: Optional<Player_game_stats_history_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Player_game_stats_history_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val interval: Optional<Int_comparison_exp?> = Optional.Absent,
  val player_game_stats_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val value: Optional<Numeric_comparison_exp?> = Optional.Absent
)
