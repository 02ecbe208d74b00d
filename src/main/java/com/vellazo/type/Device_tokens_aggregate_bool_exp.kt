/*
 * Aggregate filter for device tokens whose only option is a count condition, dropped when Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Device_tokens_aggregate_bool_exp(
  val count: Optional<Device_tokens_aggregate_bool_exp_count?> = Optional.Absent
)
