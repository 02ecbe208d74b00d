/*
 * Nested insert input whose required data holds the rows, with on_conflict left Absent unless set.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Team_sport_metrics_arr_rel_insert_input(
  val data: List<Team_sport_metrics_insert_input>,
  val on_conflict: Optional<Team_sport_metrics_on_conflict> = Optional.Absent
)
