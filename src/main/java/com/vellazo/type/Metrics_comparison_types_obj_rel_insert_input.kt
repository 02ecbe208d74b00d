/*
 * Wraps exactly one metrics comparison type row to insert, with optional on_conflict handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Metrics_comparison_types_obj_rel_insert_input(
  val `data`: Metrics_comparison_types_insert_input,
  val on_conflict: Optional<Metrics_comparison_types_on_conflict?> = Optional.Absent
)
