package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * on conflict condition type for table "tenant_integration_requests"
 */
data class Tenant_integration_requests_on_conflict(
  val constraint: tenant_integration_requests_constraint,
  val update_columns: Optional<List<tenant_integration_requests_update_column>> = Optional.Absent,
  val where: Optional<Tenant_integration_requests_bool_exp?> = Optional.Absent
)
