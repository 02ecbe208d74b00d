/*
 * Filters on a count of related projected team stats rows; absent means no test.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sports_team_projected_stats_aggregate_bool_exp(
  val count: Optional<Sports_team_projected_stats_aggregate_bool_exp_count?> = Optional.Absent
)
