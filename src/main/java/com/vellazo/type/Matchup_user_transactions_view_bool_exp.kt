/*
 * Describes a filter input for matchup user transaction rows, built from per-column UUID
 * comparisons, filters on related records and nested logic; each field defaults to
 * Optional.Absent, so Apollo leaves unset fields out of the input.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * The _and, _or and _not fields take this same type, so filters can nest to any depth.
 */
data class Matchup_user_transactions_view_bool_exp(
  val _and: Optional<List<Matchup_user_transactions_view_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_user_transactions_view_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_user_transactions_view_bool_exp>?> = Optional.Absent,
  val group: Optional<Matchup_participant_group_bool_exp?> = Optional.Absent,
  val matchup: Optional<Matchup_bool_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val matchup_participant_group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val matchup_participant_group_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val participant: Optional<Matchup_participant_group_user_bool_exp?> = Optional.Absent,
  val transaction: Optional<Transactions_bool_exp?> = Optional.Absent,
  val transaction_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
