/*
 * Filter for venues that has no column fields. It can only combine nested filters through _and,
 * _or and _not.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Venues_bool_exp(
  val _and: Optional<List<Venues_bool_exp>?> = Optional.Absent,
  val _not: Optional<Venues_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Venues_bool_exp>?> = Optional.Absent
)
