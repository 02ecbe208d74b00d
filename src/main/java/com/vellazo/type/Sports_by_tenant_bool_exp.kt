/*
 * Filter on sport and tenant links that can test the id strings directly, or reach into the linked
 * sport and tenant through their own filters. Filters can be combined with _and, _or and _not.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sports_by_tenant_bool_exp(
  val _and: Optional<List<Sports_by_tenant_bool_exp>?> = Optional.Absent,
  val _not: Optional<Sports_by_tenant_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Sports_by_tenant_bool_exp>?> = Optional.Absent,
  val sport: Optional<Sports_bool_exp?> = Optional.Absent,
  val sport_id: Optional<String_comparison_exp?> = Optional.Absent,
  val tenant: Optional<Tenant_bool_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent
)
