/*
 * Wraps an optional count condition for filtering on the number of related players.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Players_aggregate_bool_exp(
  val count: Optional<Players_aggregate_bool_exp_count?> = Optional.Absent
)
