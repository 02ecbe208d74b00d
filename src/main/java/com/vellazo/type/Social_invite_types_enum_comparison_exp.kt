package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Compares a social invite type enum value. _eq and _neq test one value, _in and _nin test list
 * membership, and _is_null checks for null; operators left unset stay Optional.Absent.
 */
data class Social_invite_types_enum_comparison_exp(
  val _eq: Optional<social_invite_types_enum?> = Optional.Absent,
  val _in: Optional<List<social_invite_types_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<social_invite_types_enum?> = Optional.Absent,
  val _nin: Optional<List<social_invite_types_enum>?> = Optional.Absent
)
