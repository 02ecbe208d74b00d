package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to compare columns of type "matchup_visibility_level_enum_enum".
 */
data class Matchup_visibility_level_enum_enum_comparison_exp(
  val _eq: Optional<matchup_visibility_level_enum_enum?> = Optional.Absent,
  val _in: Optional<List<matchup_visibility_level_enum_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<matchup_visibility_level_enum_enum?> = Optional.Absent,
  val _nin: Optional<List<matchup_visibility_level_enum_enum>?> = Optional.Absent
)
