/*
 * Aggregate filter on metrics player positions, offering only an optional count test.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Metrics_player_positions_aggregate_bool_exp(
  val count: Optional<Metrics_player_positions_aggregate_bool_exp_count?> = Optional.Absent
)
