/*
 * Insert row input whose only column, metric_id, defaults to Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Team_sport_metrics_insert_input(
  val metric_id: Optional<String> = Optional.Absent
)
