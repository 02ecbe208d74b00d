/*
 * Pairs a required constraint with optional update columns and a filter; Absent fields are
 * omitted, unlike an empty list.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Tenant_integration_responses_on_conflict(
  val constraint: tenant_integration_responses_constraint,
  val update_columns: Optional<List<tenant_integration_responses_update_column>> =
      Optional.Absent,
  val where: Optional<Tenant_integration_responses_bool_exp?> = Optional.Absent
)
