/*
 * var_samp test on users, where arguments picks one column, predicate is a Float8 comparison, and
 * distinct and filter are optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_aggregate_bool_exp_var_samp(
  val arguments: users_select_column_users_aggregate_bool_exp_var_samp_arguments_columns,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Users_bool_exp?> = Optional.Absent,
  val predicate: Float8_comparison_exp
)
