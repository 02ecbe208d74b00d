package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/** input type for inserting object relation for remote table "matchup.tenant_reward" */
data class Matchup_tenant_reward_obj_rel_insert_input(
  val data: Matchup_tenant_reward_insert_input,

  val on_conflict: Optional<Matchup_tenant_reward_on_conflict?> = Optional.Absent
)
