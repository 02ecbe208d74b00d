/*
 * Count condition over user device rows, where predicate compares the count and arguments,
 * distinct and filter are optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_devices_aggregate_bool_exp_count(
  val arguments: Optional<List<users_devices_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Users_devices_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
