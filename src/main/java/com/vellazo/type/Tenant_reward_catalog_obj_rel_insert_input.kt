/*
 * Wraps a required row and optional conflict rule for nested object-relationship inserts.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Tenant_reward_catalog_obj_rel_insert_input(
  val `data`: Tenant_reward_catalog_insert_input,
  val on_conflict: Optional<Tenant_reward_catalog_on_conflict?> = Optional.Absent
)
