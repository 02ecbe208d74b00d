/*
 * Conflict rule for tenant inserts, made of a required constraint plus optional update columns and
 * an optional where filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Tenant_on_conflict(
  val constraint: tenant_constraint,
  val update_columns: Optional<List<tenant_update_column>> = Optional.Absent,
  val where: Optional<Tenant_bool_exp?> = Optional.Absent
)
