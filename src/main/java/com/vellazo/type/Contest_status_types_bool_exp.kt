/*
 * Filter input for contest status types rows. Absent fields are omitted, and _and, _or and _not
 * nest further filters of this same type recursively.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Contest_status_types_bool_exp(
  val _and: Optional<List<Contest_status_types_bool_exp>?> = Optional.Absent,
  val _not: Optional<Contest_status_types_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Contest_status_types_bool_exp>?> = Optional.Absent,
  val description: Optional<String_comparison_exp?> = Optional.Absent,
  val value: Optional<String_comparison_exp?> = Optional.Absent
)
