/*
 * Comparison operators on orphaned_account_recovery_type_enum: _eq and _neq take one value, _in
 * and _nin take lists, and _is_null takes a Boolean; every field defaults to Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Orphaned_account_recovery_type_enum_comparison_exp(
  val _eq: Optional<orphaned_account_recovery_type_enum?> = Optional.Absent,
  val _in: Optional<List<orphaned_account_recovery_type_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<orphaned_account_recovery_type_enum?> = Optional.Absent,
  val _nin: Optional<List<orphaned_account_recovery_type_enum>?> = Optional.Absent
)
