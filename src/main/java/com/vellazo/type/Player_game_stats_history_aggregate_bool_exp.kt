/*
 * Aggregate filter on player game stats history, offering only an optional count test.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Player_game_stats_history_aggregate_bool_exp(
  val count: Optional<Player_game_stats_history_aggregate_bool_exp_count?> = Optional.Absent
)
