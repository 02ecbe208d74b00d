/*
 * Describes a filter for reward catalog records as a GraphQL input value, in which each field
 * tests one column or related set and the `_and`, `_or` and `_not` fields nest further filters of
 * this same type to build a tree.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to `Optional.Absent`, which Apollo leaves out of the sent input, so only
 * the conditions set apply; `Optional.Present(null)` instead sends an explicit null.
 */
data class Tenant_reward_catalog_bool_exp(
  val _and: Optional<List<Tenant_reward_catalog_bool_exp>?> = Optional.Absent,
  val _not: Optional<Tenant_reward_catalog_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Tenant_reward_catalog_bool_exp>?> = Optional.Absent,
  val banner_icon_url: Optional<String_comparison_exp?> = Optional.Absent,
  val config: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val deleted_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val descriptor: Optional<String_comparison_exp?> = Optional.Absent,
  val disclaimer: Optional<String_comparison_exp?> = Optional.Absent,
  val icon_url: Optional<String_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val payout_reward_structures: Optional<Matchup_pool_payout_reward_structure_bool_exp?> =
      Optional.Absent,
  val payout_reward_structures_aggregate: Optional<Matchup_pool_payout_reward_structure_aggregate_bool_exp?> =
      Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val title: Optional<String_comparison_exp?> = Optional.Absent,
  val type: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
) {
}
