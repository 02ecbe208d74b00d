/*
 * Filter input matching a column against contest_status_types_irl_enum values; operator fields
 * left Optional.Absent are dropped, and Present(null) sends an explicit null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Contest_status_types_irl_enum_comparison_exp(
  val _eq: Optional<contest_status_types_irl_enum?> = Optional.Absent,
  val _in: Optional<List<contest_status_types_irl_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<contest_status_types_irl_enum?> = Optional.Absent,
  val _nin: Optional<List<contest_status_types_irl_enum>?> = Optional.Absent
)
