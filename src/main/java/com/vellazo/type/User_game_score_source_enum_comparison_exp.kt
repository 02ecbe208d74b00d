package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to compare columns of type "user_game_score_source_enum".
 */
data class User_game_score_source_enum_comparison_exp(
  val _eq: Optional<user_game_score_source_enum?> = Optional.Absent,
  val _in: Optional<List<user_game_score_source_enum>?> = Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<user_game_score_source_enum?> = Optional.Absent,
  val _nin: Optional<List<user_game_score_source_enum>?> = Optional.Absent
)
