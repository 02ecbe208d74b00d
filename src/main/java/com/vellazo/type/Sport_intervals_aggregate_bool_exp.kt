/*
 * Filters on a count of related sport interval rows; an absent count adds no test.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sport_intervals_aggregate_bool_exp(
  val count: Optional<Sport_intervals_aggregate_bool_exp_count?> = Optional.Absent
)
