/*
 * Filters aggregates of sports team stats through a single count condition, which is left out
 * while Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sports_team_stats_aggregate_bool_exp(
	val count: Optional<Sports_team_stats_aggregate_bool_exp_count> = com.apollographql.apollo3.api.Optional.Absent
)
