/*
 * Filters rows by a count aggregate over their related tags.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Tenant_tags_aggregate_bool_exp(
  val count: Optional<Tenant_tags_aggregate_bool_exp_count?> = Optional.Absent,
)
