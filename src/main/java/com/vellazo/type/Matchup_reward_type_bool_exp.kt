/*
 * Filter on reward types that only combines nested filters through _and, _or and _not; it has no
 * column comparisons.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_reward_type_bool_exp(
  val _and: Optional<List<Matchup_reward_type_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_reward_type_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_reward_type_bool_exp>?> = Optional.Absent
)
