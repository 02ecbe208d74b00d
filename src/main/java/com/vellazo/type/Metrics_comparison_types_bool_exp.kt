/*
 * Recursive filter on metrics comparison types: _and and _or take lists of nested filters and _not
 * takes one, while description and value compare strings; all default to Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Metrics_comparison_types_bool_exp(
  val _and: Optional<List<Metrics_comparison_types_bool_exp>?> = Optional.Absent,
  val _not: Optional<Metrics_comparison_types_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Metrics_comparison_types_bool_exp>?> = Optional.Absent,
  val description: Optional<String_comparison_exp?> = Optional.Absent,
  val value: Optional<String_comparison_exp?> = Optional.Absent
)
