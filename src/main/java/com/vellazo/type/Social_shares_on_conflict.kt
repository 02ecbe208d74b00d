/*
 * Conflict rule for share inserts, made of a required constraint plus an optional list of update
 * columns and an optional where filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_shares_on_conflict(
  val constraint: social_shares_constraint,
  val update_columns: Optional<List<social_shares_update_column>> = Optional.Absent,
  val where: Optional<Social_shares_bool_exp?> = Optional.Absent
)
