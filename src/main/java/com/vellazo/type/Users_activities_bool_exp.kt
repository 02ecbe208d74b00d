/*
 * User activity filter that only combines nested filters with _and, _or and _not; it has no column
 * tests of its own.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_activities_bool_exp(
  val _and: Optional<List<Users_activities_bool_exp>?> = Optional.Absent,
  val _not: Optional<Users_activities_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Users_activities_bool_exp>?> = Optional.Absent
)
