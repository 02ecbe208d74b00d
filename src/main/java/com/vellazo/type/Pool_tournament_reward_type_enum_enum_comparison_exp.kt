/*
 * Filter input offering equality, set-membership and null-check operators on a
 * pool_tournament_reward_type_enum_enum value.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, which Apollo omits when serializing, so only the
 * operators set explicitly are sent.
 */
data class Pool_tournament_reward_type_enum_enum_comparison_exp(
  val _eq: Optional<com.vellazo.type.pool_tournament_reward_type_enum_enum?> = Optional.Absent,
  val _in: Optional<List<com.vellazo.type.pool_tournament_reward_type_enum_enum>?> =
      Optional.Absent,
  val _is_null: Optional<Boolean?> = Optional.Absent,
  val _neq: Optional<com.vellazo.type.pool_tournament_reward_type_enum_enum?> = Optional.Absent,
  val _nin: Optional<List<com.vellazo.type.pool_tournament_reward_type_enum_enum>?> =
      Optional.Absent,
)
