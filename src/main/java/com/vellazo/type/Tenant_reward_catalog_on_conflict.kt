/*
 * Names the constraint to check on conflict, plus optional columns to update and a row filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Tenant_reward_catalog_on_conflict(
  val constraint: tenant_reward_catalog_constraint,
  val update_columns: Optional<List<tenant_reward_catalog_update_column>> = Optional.Absent,
  val where: Optional<Tenant_reward_catalog_bool_exp?> = Optional.Absent
)
