/*
 * Wraps an optional count filter for aggregate conditions on game stats.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Game_stats_aggregate_bool_exp(
  val count: Optional<Game_stats_aggregate_bool_exp_count?> = Optional.Absent
)
