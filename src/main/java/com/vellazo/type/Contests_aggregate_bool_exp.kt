/*
 * Aggregate filter for contests whose only option is a count condition, dropped when left Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Contests_aggregate_bool_exp(
  val count: Optional<Contests_aggregate_bool_exp_count?> = Optional.Absent
)
