package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/** on conflict condition type for table "matchup.tenant_reward" */
data class Matchup_tenant_reward_on_conflict(
  val constraint: matchup_tenant_reward_constraint,

  val update_columns: Optional<List<matchup_tenant_reward_update_column>> = Optional.Absent,

  val where: Optional<Matchup_tenant_reward_bool_exp?> = Optional.Absent
)
