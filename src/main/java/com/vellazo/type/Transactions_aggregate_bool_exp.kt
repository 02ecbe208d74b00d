/*
 * Filters on a count of related transaction rows; an absent count adds no test.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Transactions_aggregate_bool_exp(
  val count: Optional<Transactions_aggregate_bool_exp_count?> = Optional.Absent
)
