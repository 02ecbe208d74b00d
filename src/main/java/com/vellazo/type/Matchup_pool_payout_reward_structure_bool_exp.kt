/*
 * Holds a GraphQL filter on payout reward records: each property compares one column, nests a
 * filter on a related record, or combines whole filters. Every property defaults to
 * Optional.Absent, so callers set only the conditions they need and the rest are left out of the
 * request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * The _and and _or lists and _not all hold this same type, so "place or value matches" means two
 * instances placed in _or. Optional.Present(null) sends an explicit null rather than omitting the
 * field.
 */
data class Matchup_pool_payout_reward_structure_bool_exp(
  val _and: Optional<List<Matchup_pool_payout_reward_structure_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_pool_payout_reward_structure_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_pool_payout_reward_structure_bool_exp>?> = Optional.Absent,
  val catalog_reward: Optional<Tenant_reward_catalog_bool_exp?> = Optional.Absent,
  val catalog_reward_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val claimed_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val matchup: Optional<Matchup_bool_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val participant_group: Optional<Matchup_participant_group_bool_exp?> = Optional.Absent,
  val participant_group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val place: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val place_override: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val reward_pool_entry: Optional<Tenant_reward_code_pool_bool_exp?> = Optional.Absent,
  val reward_pool_entry_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val tenant_reward_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val tournament_totals: Optional<Matchup_pool_tournament_rewards_totals_view_bool_exp?> = Optional.Absent,
  val type: Optional<Pool_tournament_reward_type_enum_enum_comparison_exp?> = Optional.Absent,
  val value: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val viewed_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
)
