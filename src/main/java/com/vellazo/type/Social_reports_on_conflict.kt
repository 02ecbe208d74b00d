/*
 * Conflict rule for report inserts, made of a required constraint plus an optional list of update
 * columns and an optional where filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_reports_on_conflict(
  val constraint: social_reports_constraint,
  val update_columns: Optional<List<social_reports_update_column>> = Optional.Absent,
  val where: Optional<Social_reports_bool_exp?> = Optional.Absent
)
