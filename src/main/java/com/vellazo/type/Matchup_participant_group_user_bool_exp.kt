/*
 * Holds an immutable filter input whose every field is an Apollo Optional defaulting to Absent, so
 * callers set only the criteria they need; _and, _or and _not nest further instances of this same
 * type to combine conditions.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves a field out of the serialized input, while Optional.Present(null) sends an
 * explicit null, so the two must not be swapped.
 */
data class Matchup_participant_group_user_bool_exp(
  val _and: Optional<List<Matchup_participant_group_user_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_participant_group_user_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_participant_group_user_bool_exp>?> = Optional.Absent,
  val cash_wager: Optional<Matchup_user_reward_view_bool_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val group: Optional<Matchup_participant_group_bool_exp?> = Optional.Absent,
  val group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val tenant_reward: Optional<Matchup_tenant_reward_bool_exp?> = Optional.Absent,
  val transaction_aux: Optional<Matchup_user_transactions_view_bool_exp?> = Optional.Absent,
  val transactions_balance: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val user_score: Optional<Matchup_participant_group_user_score_details_bool_exp?> = Optional.Absent
)
