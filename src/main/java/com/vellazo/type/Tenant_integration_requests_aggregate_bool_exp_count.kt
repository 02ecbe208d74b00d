/*
 * Count condition over integration request rows, where predicate is required and compares the
 * count, while arguments, distinct and filter optionally narrow what is counted.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Tenant_integration_requests_aggregate_bool_exp_count(
  val arguments: Optional<List<tenant_integration_requests_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Tenant_integration_requests_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
