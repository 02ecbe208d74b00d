package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting object relation for remote table "tenant_reward_code_pool"
 *
 */
data class Tenant_reward_code_pool_obj_rel_insert_input(
  val `data`: Tenant_reward_code_pool_insert_input,
  val on_conflict: Optional<Tenant_reward_code_pool_on_conflict> = Optional.Absent,
)
