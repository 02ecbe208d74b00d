/*
 * Conflict rule for sport and tenant link inserts, made of a required constraint plus optional
 * update columns and where.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sports_by_tenant_on_conflict(
  val constraint: sports_by_tenant_constraint,
  val update_columns: Optional<List<sports_by_tenant_update_column>> = Optional.Absent,
  val where: Optional<Sports_by_tenant_bool_exp?> = Optional.Absent
)
