/*
 * Carries the values for inserting a team-stats record; each field defaults to Optional.Absent,
 * which Apollo leaves out of the request, unlike an explicit null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Sports_team_stats_insert_input(
  val id: Optional<Any?> = Optional.Absent,
  val metric_id: Optional<String?> = Optional.Absent,
  val schedule_id: Optional<String?> = Optional.Absent,
  val sport_id: Optional<String?> = Optional.Absent,
  val sports_by_tenant: Optional<Sports_by_tenant_obj_rel_insert_input?> = Optional.Absent,
  val team_id: Optional<String?> = Optional.Absent,
  val value: Optional<Any?> = Optional.Absent
)
