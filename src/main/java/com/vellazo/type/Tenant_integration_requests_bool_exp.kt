/*
 * Holds a filter over tenant integration requests as a GraphQL input value: each column gets its
 * own comparison expression, and _and, _or and _not nest this same type so conditions can be
 * combined recursively.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which Apollo leaves out of the sent input, while
 * Optional.Present(null) sends an explicit null instead.
 */
data class Tenant_integration_requests_bool_exp (
  val _and: Optional<List<Tenant_integration_requests_bool_exp>?> = Optional.Absent,
  val _not: Optional<Tenant_integration_requests_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Tenant_integration_requests_bool_exp>?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val data: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val games_matchup: Optional<Games_matchup_bool_exp?> = Optional.Absent,
  val games_matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val req_body: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val req_query: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val type: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
)
