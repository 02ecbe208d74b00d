/*
 * GraphQL input object whose constraint is required; update_columns and where stay Absent, and so
 * unsent, unless set.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Contest_reward_on_conflict(
  val constraint: contest_reward_constraint,
  val update_columns: Optional<List<contest_reward_update_column>> = Optional.Absent,
  val where: Optional<Contest_reward_bool_exp?> = Optional.Absent,
)
