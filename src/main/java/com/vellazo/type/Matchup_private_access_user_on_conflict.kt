/*
 * Names the private access user constraint checked on conflict, with optional update columns and
 * an optional where filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_private_access_user_on_conflict(
  val constraint: matchup_private_access_user_constraint,
  val update_columns: Optional<List<matchup_private_access_user_update_column>> = Optional.Absent,
  val where: Optional<Matchup_private_access_user_bool_exp?> = Optional.Absent
)
