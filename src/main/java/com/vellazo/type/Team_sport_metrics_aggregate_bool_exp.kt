/*
 * Aggregate filter input whose only criterion is an optional count condition, Absent by default.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Team_sport_metrics_aggregate_bool_exp(
  val count: Optional<Team_sport_metrics_aggregate_bool_exp_count> = Optional.Absent
)
