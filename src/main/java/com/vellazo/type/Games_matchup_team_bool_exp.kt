/*
 * Recursive filter over games_matchup_team rows: _and, _or and _not nest further instances of this
 * type, and each other field applies a comparison or a related-table filter to one column or
 * relation.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Referrals, users and shares each appear twice, once taking that table's row filter and once,
 * with an _aggregate suffix, taking its aggregate filter; only fields set to Present are sent.
 */
data class Games_matchup_team_bool_exp(
  val _and: Optional<List<Games_matchup_team_bool_exp>?> = Optional.Absent,
  val _not: Optional<Games_matchup_team_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Games_matchup_team_bool_exp>?> = Optional.Absent,
  val games_matchup: Optional<Games_matchup_bool_exp?> = Optional.Absent,
  val games_matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val games_matchup_team_referrals: Optional<Referrals_bool_exp?> = Optional.Absent,
  val games_matchup_team_referrals_aggregate: Optional<Referrals_aggregate_bool_exp?> = Optional.Absent,
  val games_matchup_team_users: Optional<Games_matchup_team_user_bool_exp?> = Optional.Absent,
  val games_matchup_team_users_aggregate: Optional<Games_matchup_team_user_aggregate_bool_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val is_winning: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val outcome: Optional<String_comparison_exp?> = Optional.Absent,
  val shares: Optional<Social_shares_bool_exp?> = Optional.Absent,
  val shares_aggregate: Optional<Social_shares_aggregate_bool_exp?> = Optional.Absent
)
