/*
 * Holds one row to insert as a GraphQL input object, with every column optional. Nested payout
 * reward structures can be inserted through an array-relationship input in the same request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * An Optional.Absent field is left out of the sent input, while Optional.Present(null) sends an
 * explicit null.
 */
data class Tenant_reward_catalog_insert_input(
  val banner_icon_url: Optional<String?> = Optional.Absent,
  val config: Optional<Any?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val deleted_at: Optional<Any?> = Optional.Absent,
  val descriptor: Optional<String?> = Optional.Absent,
  val disclaimer: Optional<String?> = Optional.Absent,
  val icon_url: Optional<String?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val payout_reward_structures:
      Optional<Matchup_pool_payout_reward_structure_arr_rel_insert_input?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val type: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent
)
