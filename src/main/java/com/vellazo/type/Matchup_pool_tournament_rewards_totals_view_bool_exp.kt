/*
 * Defines a recursive filter value built on Apollo's Optional wrapper, meant to be passed as a
 * query input. Each field pairs a column name with a comparison expression of a matching type. The
 * _and and _or fields hold lists of further instances of this class, and _not holds a single one,
 * so a caller can build any tree of conditions from one type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so a caller sets only the conditions it needs, for
 * example title = Optional.Present(x). Absent fields are left out when Apollo writes the input,
 * while Optional.Present(null) writes an explicit null. As a data class, it compares equal to
 * another instance only when all fields match.
 */
data class Matchup_pool_tournament_rewards_totals_view_bool_exp(
  val _and: Optional<List<Matchup_pool_tournament_rewards_totals_view_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_pool_tournament_rewards_totals_view_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_pool_tournament_rewards_totals_view_bool_exp>?> = Optional.Absent,
  val has_rewards_assinged: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val number_of_paid_attempts: Optional<Int_comparison_exp?> = Optional.Absent,
  val number_of_participants: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val participant_group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val place: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val place_override: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val pool_fee_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val pool_net_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val pool_net_amount_complete: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val pool_total_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_tier_fee_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_tier_net_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_tier_net_amount_complete: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_tier_total_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_tier_value: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_type: Optional<String_comparison_exp?> = Optional.Absent,
  val title: Optional<String_comparison_exp?> = Optional.Absent,
  val total_balance: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val total_collected: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val type: Optional<String_comparison_exp?> = Optional.Absent
)
