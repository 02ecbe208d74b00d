/*
 * Holds the column values for inserting one reward code pool row, and catalog_reward can nest the
 * related catalog reward object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * The timestamp and id fields take Any?, so their value types are not checked.
 */
data class Tenant_reward_code_pool_insert_input(
  val assigned_at: Optional<Any?> = Optional.Absent,
  val catalog_reward: Optional<Tenant_reward_catalog_obj_rel_insert_input?> = Optional.Absent,
  val catalog_reward_id: Optional<Any?> = Optional.Absent,
  val claim_url: Optional<String?> = Optional.Absent,
  val code: Optional<String?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
)
