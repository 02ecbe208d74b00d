/*
 * Filter condition on a tenant_integration_enum_enum value, with operators for equality, list
 * membership and null checks; operators left Absent are not sent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * In _in and _nin, the list itself may be null but its elements may not.
 */
data class Tenant_integration_enum_enum_comparison_exp(
  val _eq: Optional<tenant_integration_enum_enum?> = Optional.Absent,
  val _in: Optional<List<tenant_integration_enum_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<tenant_integration_enum_enum?> = Optional.Absent,
  val _nin: Optional<List<tenant_integration_enum_enum>?> = Optional.Absent,
)
