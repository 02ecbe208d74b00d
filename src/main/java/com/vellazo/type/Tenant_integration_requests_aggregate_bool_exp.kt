/*
 * Filters on a count of related integration request rows; absent means no test.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Tenant_integration_requests_aggregate_bool_exp(
  val count: Optional<Tenant_integration_requests_aggregate_bool_exp_count?> = Optional.Absent
)
