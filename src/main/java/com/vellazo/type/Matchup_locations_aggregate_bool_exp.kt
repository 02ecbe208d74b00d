/*
 * Wraps an optional count condition used to filter matchup_locations aggregates.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_locations_aggregate_bool_exp(
  val count: Optional<Matchup_locations_aggregate_bool_exp_count> = Optional.Absent,
)
