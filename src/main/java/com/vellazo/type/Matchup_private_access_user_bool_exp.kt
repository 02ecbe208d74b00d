/*
 * Recursive filter on private access users: _and and _or take lists of nested filters and _not
 * takes one, while the rest compare timestamp and UUID columns or nest matchup and user filters.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_private_access_user_bool_exp(
  val _and: Optional<List<Matchup_private_access_user_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_private_access_user_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_private_access_user_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val matchup: Optional<Matchup_bool_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val user_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
