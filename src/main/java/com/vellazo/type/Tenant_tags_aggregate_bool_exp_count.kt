/*
 * Counts related tags, optionally filtered, distinct or over chosen columns, and tests that count
 * against the required predicate.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Tenant_tags_aggregate_bool_exp_count(
  val arguments: Optional<List<tenant_tags_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Tenant_tags_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp,
)
