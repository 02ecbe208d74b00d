/*
 * bool_or aggregate condition on configuration rows: the column argument and the Boolean predicate
 * are required, while distinct and filter are optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Configuration_aggregate_bool_exp_bool_or(
  val arguments: configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Configuration_bool_exp?> = Optional.Absent,
  val predicate: Boolean_comparison_exp
)
