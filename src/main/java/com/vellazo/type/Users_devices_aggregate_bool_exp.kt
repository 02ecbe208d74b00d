/*
 * Filters on a count of related user device rows; absent means no test.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Users_devices_aggregate_bool_exp(
  val count: Optional<Users_devices_aggregate_bool_exp_count?> = Optional.Absent
)
