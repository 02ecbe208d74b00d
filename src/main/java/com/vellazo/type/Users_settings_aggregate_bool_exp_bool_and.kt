/*
 * Boolean aggregate test over user settings, where arguments names one column, predicate compares
 * the bool_and result, and distinct and filter are optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_settings_aggregate_bool_exp_bool_and(
  val arguments: users_settings_select_column_users_settings_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Users_settings_bool_exp?> = Optional.Absent,
  val predicate: Boolean_comparison_exp
)
