package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting data into table "tenant_integration_requests"
 */
data class Tenant_integration_requests_insert_input(
  val created_at: Optional<Any?> = Optional.Absent,
  val data: Optional<Any?> = Optional.Absent,
  val games_matchup: Optional<Games_matchup_obj_rel_insert_input?> = Optional.Absent,
  val games_matchup_id: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val matchup_id: Optional<Any?> = Optional.Absent,
  val req_body: Optional<Any?> = Optional.Absent,
  val req_query: Optional<Any?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val type: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent
)
