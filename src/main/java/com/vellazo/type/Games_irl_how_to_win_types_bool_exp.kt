/*
 * Builds a recursive filter over how-to-win type rows, where _and, _or and _not wrap further
 * filters of this same class. The other fields test the row's own columns or its related games.
 * Every field left Absent is omitted from the sent input.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Games_irl_how_to_win_types_bool_exp(
  val _and: Optional<List<Games_irl_how_to_win_types_bool_exp>?> = Optional.Absent,
  val _not: Optional<Games_irl_how_to_win_types_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Games_irl_how_to_win_types_bool_exp>?> = Optional.Absent,
  val description: Optional<String_comparison_exp?> = Optional.Absent,
  val games: Optional<Games_irl_bool_exp?> = Optional.Absent,
  val games_aggregate: Optional<Games_irl_aggregate_bool_exp?> = Optional.Absent,
  val id: Optional<String_comparison_exp?> = Optional.Absent,
  val instructions: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val name: Optional<String_comparison_exp?> = Optional.Absent
)
