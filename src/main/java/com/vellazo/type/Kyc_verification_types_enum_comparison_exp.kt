/*
 * Filter input matching a column against kyc_verification_types_enum values; operator fields left
 * Optional.Absent are dropped, and Present(null) sends an explicit null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Kyc_verification_types_enum_comparison_exp(
  val _eq: Optional<kyc_verification_types_enum?> = Optional.Absent,
  val _in: Optional<List<kyc_verification_types_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<kyc_verification_types_enum?> = Optional.Absent,
  val _nin: Optional<List<kyc_verification_types_enum>?> = Optional.Absent
)
