/*
 * Sport interval filter, where _and and _or take lists of nested filters and _not takes one.
 * display_name and sport_id use string comparisons, and interval uses an integer comparison.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sport_intervals_bool_exp(
  val _and: Optional<List<Sport_intervals_bool_exp>?> = Optional.Absent,
  val _not: Optional<Sport_intervals_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Sport_intervals_bool_exp>?> = Optional.Absent,
  val display_name: Optional<String_comparison_exp?> = Optional.Absent,
  val interval: Optional<Int_comparison_exp?> = Optional.Absent,
  val sport_id: Optional<String_comparison_exp?> = Optional.Absent
)
