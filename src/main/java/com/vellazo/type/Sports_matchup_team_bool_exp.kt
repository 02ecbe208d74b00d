/*
 * Filter expression over sports matchup team rows that nests itself through _and, _or and _not,
 * letting conditions combine into a tree of comparisons.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Absent, so only the conditions a caller sets are serialized; _and and
 * _or take lists of sub-expressions, while _not takes a single one.
 */
data class Sports_matchup_team_bool_exp(
  val _and: Optional<List<Sports_matchup_team_bool_exp>?> = Optional.Absent,
  val _not: Optional<Sports_matchup_team_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Sports_matchup_team_bool_exp>?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val outcome: Optional<Matchup_outcome_status_enum_comparison_exp?> = Optional.Absent,
  val score_difference: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val sports_matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val stats_average: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val stats_total: Optional<Numeric_comparison_exp?> = Optional.Absent
)
