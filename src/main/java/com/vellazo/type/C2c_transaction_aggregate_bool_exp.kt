/*
 * Aggregate filter on c2c transactions that offers only a count condition.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class C2c_transaction_aggregate_bool_exp(
  val count: Optional<C2c_transaction_aggregate_bool_exp_count?> = Optional.Absent
)
