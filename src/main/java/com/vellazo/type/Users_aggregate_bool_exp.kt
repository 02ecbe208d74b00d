/*
 * Aggregate filter on users that offers only a var_samp condition.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_aggregate_bool_exp(
  val var_samp: Optional<Users_aggregate_bool_exp_var_samp?> = Optional.Absent
)
