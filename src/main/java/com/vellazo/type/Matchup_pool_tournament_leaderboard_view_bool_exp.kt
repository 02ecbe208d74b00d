/*
 * Holds a filter condition for a GraphQL query over leaderboard view rows, passed as an input
 * object through the Apollo client. The _and and _or lists and the single _not hold further
 * instances of this class, so conditions can nest into any boolean tree. The other fields pair a
 * column with a comparison expression that matches its scalar kind, while participant_group takes
 * its own boolean expression type instead.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so callers set only the conditions they need and the
 * rest are left out of the serialized input; Optional.Present(null) instead sends an explicit
 * null. For example, setting only place gives an object that carries that single condition.
 */
data class Matchup_pool_tournament_leaderboard_view_bool_exp(
  val _and: Optional<List<Matchup_pool_tournament_leaderboard_view_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_pool_tournament_leaderboard_view_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_pool_tournament_leaderboard_view_bool_exp>?> = Optional.Absent,
  val computed_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val is_tie_result: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val number_of_participants: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val participant_group: Optional<Matchup_participant_group_bool_exp?> = Optional.Absent,
  val participant_group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val place: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val place_override: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val pool_fee_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val pool_net_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val pool_net_amount_complete: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val pool_total_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_tier_fee_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_tier_net_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_tier_total_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_tier_value: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_type: Optional<String_comparison_exp?> = Optional.Absent,
  val reward_value: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_value_complete: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val title: Optional<String_comparison_exp?> = Optional.Absent,
  val user_has_score: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val user_score: Optional<String_comparison_exp?> = Optional.Absent,
  val user_score_attempt: Optional<Numeric_comparison_exp?> = Optional.Absent
)
