/*
 * Carries the fields for one schedule insert as a GraphQL input object, and every field is
 * optional. Fields typed as other insert inputs nest those inputs inside this one, while the
 * matching id fields (for example home_team_id) take a plain identifier instead.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional.Absent

/**
 * Every property defaults to Absent, so Apollo leaves it out of the serialized input entirely,
 * whereas Optional.Present(null) sends an explicit null. To set just one column, a caller can
 * write Schedules_insert_input(id = Optional.Present("x")) and leave every other field absent. The
 * Any? fields carry no static type, so whatever value is passed reaches serialization unchecked.
 */
data class Schedules_insert_input(
  val away_score: Optional<String?> = Absent,
  val away_team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val away_team_id: Optional<String?> = Absent,
  val away_team_projections: Optional<Sports_team_projected_stats_arr_rel_insert_input?> = Absent,
  val away_team_stats: Optional<Sports_team_stats_arr_rel_insert_input?> = Absent,
  val channel: Optional<String?> = Absent,
  val contests_opponent: Optional<Contests_arr_rel_insert_input?> = Absent,
  val contests_owner: Optional<Contests_arr_rel_insert_input?> = Absent,
  val created_at: Optional<Any?> = Absent,
  val date: Optional<Any?> = Absent,
  val has_team_projections: Optional<Boolean?> = Absent,
  val home_score: Optional<String?> = Absent,
  val home_team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val home_team_id: Optional<String?> = Absent,
  val home_team_projections: Optional<Sports_team_projected_stats_arr_rel_insert_input?> =
      Absent,
  val home_team_stats: Optional<Sports_team_stats_arr_rel_insert_input?> = Absent,
  val id: Optional<String?> = Absent,
  val interval: Optional<Int?> = Absent,
  val is_available: Optional<Boolean?> = Absent,
  val is_available_live: Optional<Boolean?> = Absent,
  val is_current: Optional<Boolean?> = Absent,
  val league_id: Optional<String?> = Absent,
  val players: Optional<Players_arr_rel_insert_input?> = Absent,
  val projected_spread: Optional<Any?> = Absent,
  val projections_pending: Optional<Boolean?> = Absent,
  val provider_id: Optional<String?> = Absent,
  val provider_status: Optional<Any?> = Absent,
  val round_name: Optional<String?> = Absent,
  val sport: Optional<Sports_obj_rel_insert_input?> = Absent,
  val sport_by_tenant: Optional<Sports_by_tenant_obj_rel_insert_input?> = Absent,
  val sport_id: Optional<String?> = Absent,
  val sport_intervals: Optional<Sport_intervals_arr_rel_insert_input?> = Absent,
  val started_at: Optional<Any?> = Absent,
  val status: Optional<schedule_status_types_enum?> = Absent,
  val status_description: Optional<String?> = Absent,
  val updated_at: Optional<Any?> = Absent,
  val venue: Optional<Venues_obj_rel_insert_input?> = Absent,
  val venue_id: Optional<String?> = Absent
)
