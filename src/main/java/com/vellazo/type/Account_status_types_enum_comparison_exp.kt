/*
 * Comparison input for an account status enum column; only operators set to Present are sent, and
 * Present(null) differs from Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Account_status_types_enum_comparison_exp(
  val _eq: Optional<account_status_types_enum?> = Optional.Absent,
  val _in: Optional<List<account_status_types_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<account_status_types_enum?> = Optional.Absent,
  val _nin: Optional<List<account_status_types_enum>?> = Optional.Absent
)
