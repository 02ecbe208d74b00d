/*
 * Tests a boolean column across social connections. The required arguments picks the column, the
 * required predicate compares the combined value, and distinct and filter are optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Social_connections_aggregate_bool_exp_bool_or(
  val arguments: social_connections_select_column_social_connections_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Social_connections_bool_exp?> = Optional.Absent,
  val predicate: Boolean_comparison_exp
)
