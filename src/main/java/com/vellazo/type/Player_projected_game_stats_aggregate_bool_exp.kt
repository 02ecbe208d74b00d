/*
 * Wraps an optional count condition used to filter by the number of related projected game stats
 * rows.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_projected_game_stats_aggregate_bool_exp(
  val count: Optional<Player_projected_game_stats_aggregate_bool_exp_count?> = Optional.Absent
)
