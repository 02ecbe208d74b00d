/*
 * Count condition for c2c transaction aggregates: predicate, which compares the count, is
 * required; arguments, distinct and filter are optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class C2c_transaction_aggregate_bool_exp_count(
  val arguments: Optional<List<c2c_transaction_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<C2c_transaction_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
