/*
 * Comparison on the user tag enum, where _eq and _neq take one value, _in and _nin take a list of
 * values, and _is_null takes a Boolean.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class User_tag_types_enum_comparison_exp(
  val _eq: Optional<user_tag_types_enum?> = Optional.Absent,
  val _in: Optional<List<user_tag_types_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<user_tag_types_enum?> = Optional.Absent,
  val _nin: Optional<List<user_tag_types_enum>?> = Optional.Absent
)
