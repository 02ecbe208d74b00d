package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * on_conflict condition type for table "tenant_reward_code_pool"
 *
 */
data class Tenant_reward_code_pool_on_conflict(
  val constraint: tenant_reward_code_pool_constraint,
  val update_columns: Optional<List<tenant_reward_code_pool_update_column>> = Optional.Absent,
  val `where`: Optional<Tenant_reward_code_pool_bool_exp?> = Optional.Absent,
)
