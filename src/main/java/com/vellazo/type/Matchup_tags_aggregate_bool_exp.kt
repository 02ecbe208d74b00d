/*
 * Aggregate filter on matchup tags, offering only an optional count test.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_tags_aggregate_bool_exp(
  val count: Optional<Matchup_tags_aggregate_bool_exp_count?> = Optional.Absent
)
