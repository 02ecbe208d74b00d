/*
 * Input naming a team, a schedule and a metric, with an optional spread of any type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class MatchupProfessionalTeamInput(
  val metric_id: String,
  val schedule_id: String,
  val spread: Optional<Any?> = Optional.Absent,
  val team_id: String,
)
