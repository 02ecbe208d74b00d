/*
 * Comparison on the user settings enum, where _eq and _neq take one value, _in and _nin take a
 * list, and _is_null takes a Boolean.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_settings_types_enum_comparison_exp(
  val _eq: Optional<users_settings_types_enum?> = Optional.Absent,
  val _in: Optional<List<users_settings_types_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<users_settings_types_enum?> = Optional.Absent,
  val _nin: Optional<List<users_settings_types_enum>?> = Optional.Absent
)
