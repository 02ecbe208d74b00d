/*
 * Aggregate filter on game_irl_locations; count is left out of the request while Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Game_irl_locations_aggregate_bool_exp(
  val count: Optional<Game_irl_locations_aggregate_bool_exp_count?> = Optional.Absent
)
