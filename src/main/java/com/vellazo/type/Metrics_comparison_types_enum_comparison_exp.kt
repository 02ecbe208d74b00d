/*
 * Comparison operators on metrics_comparison_types_enum: _eq and _neq take a single value, _in and
 * _nin take lists, and _is_null takes a Boolean; every field defaults to Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Metrics_comparison_types_enum_comparison_exp(
  val _eq: Optional<metrics_comparison_types_enum?> = Optional.Absent,
  val _in: Optional<List<metrics_comparison_types_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<metrics_comparison_types_enum?> = Optional.Absent,
  val _nin: Optional<List<metrics_comparison_types_enum>?> = Optional.Absent
)
