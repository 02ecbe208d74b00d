package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from "matchup_user_reward_view".
 */
data class Matchup_user_reward_view_bool_exp(
  val _and: Optional<List<Matchup_user_reward_view_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_user_reward_view_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_user_reward_view_bool_exp>?> = Optional.Absent,
  val amount_at_stake: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val amount_to_reward: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val fee_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val participant_group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val participant_group_user: Optional<Matchup_participant_group_user_bool_exp?> = Optional.Absent,
  val participant_group_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val total_pot: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val total_users_in_group: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val total_users_in_matchup: Optional<Bigint_comparison_exp?> = Optional.Absent
)
