/*
 * Describes a recursive filter on reward code pool rows, where each field that is set adds one
 * condition, and _and, _or and _not hold further instances of the same type to combine conditions.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * A field left at Optional.Absent is omitted from the filter, while Optional.Present(null) sends
 * an explicit null.
 */
data class Tenant_reward_code_pool_bool_exp(
  val _and: Optional<List<Tenant_reward_code_pool_bool_exp>?> = Optional.Absent,
  val _not: Optional<Tenant_reward_code_pool_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Tenant_reward_code_pool_bool_exp>?> = Optional.Absent,
  val assigned_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val catalog_reward: Optional<Tenant_reward_catalog_bool_exp?> = Optional.Absent,
  val catalog_reward_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val claim_url: Optional<String_comparison_exp?> = Optional.Absent,
  val code: Optional<String_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
)
