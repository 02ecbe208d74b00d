/*
 * Tests a boolean column across referrals. arguments names the required column, predicate compares
 * the combined value, and distinct and filter are optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Referrals_aggregate_bool_exp_bool_and(
  val arguments: referrals_select_column_referrals_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Referrals_bool_exp?> = Optional.Absent,
  val predicate: Boolean_comparison_exp
)
