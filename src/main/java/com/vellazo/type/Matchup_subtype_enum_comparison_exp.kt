/*
 * Comparison operators on matchup_subtype_enum: _eq and _neq take one value, _in and _nin take
 * lists, _is_null a Boolean; all default to Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_subtype_enum_comparison_exp(
  val _eq: Optional<matchup_subtype_enum?> = Optional.Absent,
  val _in: Optional<List<matchup_subtype_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<matchup_subtype_enum?> = Optional.Absent,
  val _nin: Optional<List<matchup_subtype_enum>?> = Optional.Absent
)
