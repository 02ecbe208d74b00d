package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to compare columns of type "payment_provider_enum_enum". All fields are combined with logical 'AND'.
 */
data class Payment_provider_enum_enum_comparison_exp(
  val _eq: Optional<payment_provider_enum_enum?> = Optional.Absent,
  val _in: Optional<List<payment_provider_enum_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<payment_provider_enum_enum?> = Optional.Absent,
  val _nin: Optional<List<payment_provider_enum_enum>?> = Optional.Absent
)
