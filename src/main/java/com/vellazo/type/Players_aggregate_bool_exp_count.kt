/*
 * Defines a count test over players. predicate is required, distinct and filter are optional, and
 * unlike its siblings it offers no column arguments.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Players_aggregate_bool_exp_count(
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Players_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
