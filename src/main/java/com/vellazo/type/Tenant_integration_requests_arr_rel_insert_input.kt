/*
 * Inserts a list of integration request rows, optionally with a conflict rule that applies to
 * every row in the list.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Tenant_integration_requests_arr_rel_insert_input(
  val `data`: List<Tenant_integration_requests_insert_input>,
  val on_conflict: Optional<Tenant_integration_requests_on_conflict?> = Optional.Absent
)
